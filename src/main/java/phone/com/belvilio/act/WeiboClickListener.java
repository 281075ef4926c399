package phone.com.belvilio.act;

import com.aoy.jinpa.R;

import phone.com.belvilio.merge.CellActionListener;

/**
 * Opens the weibo address in EntryHrefAct, titled like the cell.
 */
final class WeiboClickListener implements CellActionListener {

	final AboutUsAct activity;

	WeiboClickListener(AboutUsAct activity) {
		this.activity = activity;
	}

	@Override
	public final void onAction() {
		// The address resource is passed first and the title resource second.
		activity.openInBrowser(R.string.aboutus_weibo_url, R.string.aboutus_weibo);
	}
}
