/*
 * Registered on the sliding menu in MainActivity.onCreate. Its closed callback does nothing.
 */
package phone.com.belvilio.act;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

final class MainMenuClosedListener implements SlidingMenu.OnClosedListener {

	final MainActivity activity;

	MainMenuClosedListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClosed() {
	}
}
