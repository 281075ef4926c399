package phone.com.belvilio.act;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

/**
 * Close events from the sliding menu are received but ignored.
 */
final class MainMenuCloseListener implements SlidingMenu.OnCloseListener {

	final MainActivity activity;

	/**
	 * The activity is kept, but onClose() below does not use it.
	 */
	MainMenuCloseListener(MainActivity activity) {
		this.activity = activity;
	}

	/**
	 * A close event ends here and changes nothing.
	 */
	@Override
	public final void onClose() {
	}
}
