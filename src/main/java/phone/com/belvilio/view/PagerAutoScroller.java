package phone.com.belvilio.view;

/**
 * Runnable that moves the pager one page forward each time it runs.
 */
final class PagerAutoScroller implements Runnable 
{
	final MyViewPager pager;
	PagerAutoScroller(MyViewPager MyViewPager) {
		this.pager = MyViewPager;
	}
	// Moves to the next page; after the last one it jumps back to the first without animation
	public final void run() {
		// Pagers with zero or one page are left alone, as there is nothing to move to.
		if (pager.autoScrolling && pager.pageCount != 0 && pager.pageCount != 1) {
			int next = pager.getCurrentItem() + 1;
			// Example: with 5 pages, item 4 gives next 5, which is past the end, so the pager
			// returns to 0.
			if (next > pager.pageCount - 1) {
				pager.setCurrentItem(0, false);
			} else {
				pager.setCurrentItem(next, true);
			}
		}
	}
}
