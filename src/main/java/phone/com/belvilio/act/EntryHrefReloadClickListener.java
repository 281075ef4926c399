/*
 * Click listener that reloads whatever page EntryHrefAct's WebView currently holds.
 */
package phone.com.belvilio.act;

import android.view.View;

final class EntryHrefReloadClickListener implements View.OnClickListener {

	final EntryHrefAct activity;

	EntryHrefReloadClickListener(EntryHrefAct activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.webView.reload();
	}

}
