package phone.com.belvilio.act;

import android.content.Intent;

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
		Intent intent = new Intent(activity, EntryHrefAct.class);
		intent.putExtra("url", activity.getString(R.string.aboutus_weibo_url));
		intent.putExtra("title", activity.getString(R.string.aboutus_weibo));
		activity.startActivity(intent);
		activity.overridePendingTransition(R.anim.push_left_in, R.anim.stand);
	}
}
