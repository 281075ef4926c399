/*
 * Sliding-menu open listener that keeps MainActivity but does nothing when the menu opens.
 */
package phone.com.belvilio.act;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

final class MainMenuOpenListener implements SlidingMenu.OnOpenListener {

	final MainActivity activity;

	MainMenuOpenListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onOpen() {
	}
}
