/*
 * Bar-item listener that styleMenuItem installs for index 0. A click switches MainActivity to the
 * Key_qing page.
 */
package phone.com.belvilio.act;

import android.view.View;

final class MainQingClickListener implements View.OnClickListener {

	final MainActivity activity;

	MainQingClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.switchFragment("Key_qing");
	}
}
