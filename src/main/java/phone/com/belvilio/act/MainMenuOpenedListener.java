/*
 * Registered on the sliding menu in MainActivity.onCreate. Its opened callback does nothing.
 */
package phone.com.belvilio.act;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

final class MainMenuOpenedListener implements SlidingMenu.OnOpenedListener {

	final MainActivity activity;

	MainMenuOpenedListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onOpened() {
	}
}
