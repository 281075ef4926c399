/*
 * Posted after an existing page is shown. It closes the side menu and calls noOp on whatever
 * currentFragment holds when it runs.
 */
package phone.com.belvilio.act;

final class MainShowContentRunnable implements Runnable {

	final MainActivity activity;

	MainShowContentRunnable(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {

		activity.getSlidingMenu().showContent();

		activity.currentFragment.noOp();
	}
}
