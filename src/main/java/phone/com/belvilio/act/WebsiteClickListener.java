package phone.com.belvilio.act;

import com.aoy.jinpa.R;

import phone.com.belvilio.merge.CellActionListener;

/**
 * Opens the website address in EntryHrefAct, titled like the cell.
 */
final class WebsiteClickListener implements CellActionListener {

	final AboutUsAct activity;

	WebsiteClickListener(AboutUsAct activity) {
		this.activity = activity;
	}

	@Override
	public final void onAction() {
		// The address resource is passed first and the title resource second.
		activity.openInBrowser(R.string.aboutus_website_url, R.string.aboutus_website);
	}
}
