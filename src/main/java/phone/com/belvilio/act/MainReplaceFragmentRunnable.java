/*
 * Posted by switchFragment 200 ms after a new fragment is added when no page was current. It
 * closes the side menu and calls loadDataDelayed(200), the same steps as MainAddFragmentRunnable.
 */
package phone.com.belvilio.act;

import phone.com.mediapad.fragment.BaseFragment;

final class MainReplaceFragmentRunnable implements Runnable {

	final MainActivity activity;
	private final BaseFragment fragment;

	MainReplaceFragmentRunnable(MainActivity activity, BaseFragment fragment) {
		this.activity = activity;
		this.fragment = fragment;
	}

	@Override
	public final void run() {
		activity.getSlidingMenu().showContent();

		fragment.loadDataDelayed(200);
	}
}
