/*
 * Bar-item listener that styleMenuItem installs for index 2. A click switches MainActivity to the
 * Key_ao page.
 */
package phone.com.belvilio.act;

import android.view.View;

final class MainAoClickListener implements View.OnClickListener {

	final MainActivity activity;

	MainAoClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.switchFragment("Key_ao");
	}
}
