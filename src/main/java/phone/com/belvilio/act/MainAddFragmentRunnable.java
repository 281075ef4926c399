/*
 * Posted by switchFragment 200 ms after a new fragment is added while another page was shown. It
 * closes the side menu and then calls loadDataDelayed(200) on that fragment.
 */
package phone.com.belvilio.act;

import phone.com.mediapad.fragment.BaseFragment;

final class MainAddFragmentRunnable implements Runnable {

	final MainActivity activity;
	private final BaseFragment fragment;

	MainAddFragmentRunnable(MainActivity activity, BaseFragment fragment) {
		this.activity = activity;
		this.fragment = fragment;
	}

	@Override
	public final void run() {
		activity.getSlidingMenu().showContent();
		fragment.loadDataDelayed(200);
	}
}
