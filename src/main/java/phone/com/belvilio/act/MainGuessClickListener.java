/*
 * Bar-item listener that styleMenuItem installs for index 3. A click switches MainActivity to the
 * Key_guess page.
 */
package phone.com.belvilio.act;

import android.view.View;

final class MainGuessClickListener implements View.OnClickListener {

	final MainActivity activity;

	MainGuessClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.switchFragment("Key_guess");
	}
}
