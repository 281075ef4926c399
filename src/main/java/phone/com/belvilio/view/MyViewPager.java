/*
 * Keeps at most one scroller post queued: startAutoScroll, and every setCurrentItem while
 * autoScrolling is on, remove any pending post before adding one delayed by interval.
 * stopAutoScroll and detachment clear both the flag and the post.
 */
package phone.com.belvilio.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * ViewPager that can turn its pages by itself: while auto-scrolling it posts a PagerAutoScroller
 * every interval, and each page change posts the next one.
 */
public class MyViewPager extends ViewPager {

	boolean autoScrolling = false;
	/**
	 * Read from the adapter only in setAdapter, so it keeps the count from that moment; a null
	 * adapter gives 0.
	 */
	int pageCount = 0;
	private long interval;
	private final PagerAutoScroller scroller = new PagerAutoScroller(this);

	public MyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setAdapter(PagerAdapter adapter) {
		super.setAdapter(adapter);
		pageCount = adapter == null ? 0 : adapter.getCount();
	}

	public final void startAutoScroll(long intervalMillis) {
		interval = intervalMillis;
		autoScrolling = true;
		removeCallbacks(scroller);
		postDelayed(scroller, interval);
	}

	public final void stopAutoScroll() {
		autoScrolling = false;
		removeCallbacks(scroller);
	}

	@Override
	public void setCurrentItem(int item, boolean smoothScroll) {
		super.setCurrentItem(item, smoothScroll);
		if (autoScrolling) {
			removeCallbacks(scroller);
			postDelayed(scroller, interval);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// Runs before super so that no post outlives the view's window.
		stopAutoScroll();
		super.onDetachedFromWindow();
	}
}
