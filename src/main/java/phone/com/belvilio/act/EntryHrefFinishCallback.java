/*
 * Title-bar left-click handler for EntryHrefAct. It finishes the activity at once with the stand
 * and push_right_out animations and does not step back through page history.
 */
package phone.com.belvilio.act;

import com.aoy.jinpa.R;

import phone.com.belvilio.merge.TitleBarListener;

final class EntryHrefFinishCallback implements TitleBarListener {

	final EntryHrefAct activity;

	EntryHrefFinishCallback(EntryHrefAct activity) {
		this.activity = activity;
	}

	@Override
	public final void onLeftClick() {
		activity.finish();
		activity.overridePendingTransition(R.anim.stand, R.anim.push_right_out);
	}

}
