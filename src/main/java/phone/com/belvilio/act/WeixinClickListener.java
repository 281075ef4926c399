package phone.com.belvilio.act;

import android.content.Intent;

import com.aoy.jinpa.R;

import phone.com.belvilio.merge.CellActionListener;

/**
 * Opens the weixin address in EntryHrefAct, titled like the cell.
 */
final class WeixinClickListener implements CellActionListener {

	final AboutUsAct activity;

	WeixinClickListener(AboutUsAct activity) {
		this.activity = activity;
	}

	@Override
	public final void onAction() {
		Intent intent = new Intent(activity, EntryHrefAct.class);
		intent.putExtra("url", activity.getString(R.string.aboutus_weixin_url));
		intent.putExtra("title", activity.getString(R.string.aboutus_weixin));
		activity.startActivity(intent);
		activity.overridePendingTransition(R.anim.push_left_in, R.anim.stand);
	}
}
