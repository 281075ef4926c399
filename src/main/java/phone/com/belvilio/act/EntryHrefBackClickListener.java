/*
 * Handles EntryHrefAct's back button. It steps back through the WebView's history while there is
 * any, and only when none is left does it finish the activity with the stand and down_reduce
 * animations.
 */
package phone.com.belvilio.act;

import android.view.View;

import com.aoy.jinpa.R;

final class EntryHrefBackClickListener implements View.OnClickListener {

	final EntryHrefAct activity;

	EntryHrefBackClickListener(EntryHrefAct activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (activity.webView.canGoBack()) {
			activity.webView.goBack();
		} else {
			activity.finish();
			activity.overridePendingTransition(R.anim.stand, R.anim.down_reduce);
		}
	}

}
