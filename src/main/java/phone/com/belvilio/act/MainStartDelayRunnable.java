/*
 * Posted by MainActivity.onStart with a 500 ms delay, and its run method does nothing.
 */
package phone.com.belvilio.act;

final class MainStartDelayRunnable implements Runnable {

	final MainActivity activity;

	MainStartDelayRunnable(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
	}
}
