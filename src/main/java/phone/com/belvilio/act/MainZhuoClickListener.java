/*
 * Bar-item listener that styleMenuItem installs for index 1. A click switches MainActivity to the
 * Key_zhuo page.
 */
package phone.com.belvilio.act;

import android.view.View;

final class MainZhuoClickListener implements View.OnClickListener {

	final MainActivity activity;

	MainZhuoClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.switchFragment("Key_zhuo");
	}
}
