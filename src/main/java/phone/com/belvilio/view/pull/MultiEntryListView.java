/*
 * A ListView that records raw screen positions and times of touch down and up, and on each up
 * tests for a quick horizontal swipe when a selection listener is set. While touchBlocked is set,
 * dispatchTouchEvent swallows every event. Otherwise it records the down event before the list
 * handles it. The view registers itself as its own scroll listener.
 */
package phone.com.belvilio.view.pull;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;

public class MultiEntryListView extends ListView implements AbsListView.OnScrollListener {

	/**
	 * While true, dispatchTouchEvent returns false, so neither the list nor its rows receive any
	 * touch.
	 */
	private boolean touchBlocked = false;
	private long downTime = 0;
	private long upTime = 0;
	private int downX = 0;
	private int downY = 0;
	private int upX = 0;
	private int upY = 0;
	public boolean enabled = false;
	private EntryListener selectListener;

	public MultiEntryListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// A transparent cache color hint keeps a solid color from being drawn behind rows while
		// scrolling.
		this.setCacheColorHint(context.getResources().getColor(
				android.R.color.transparent));
		setOnScrollListener(this);
	}

	private void handleTap(MotionEvent event) {
		if (selectListener != null) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_UP:
				// Quick horizontal swipe; neither direction triggers any action
				if (upTime - downTime < 1000 && Math.abs(upY - downY) < 150
						&& Math.abs(upX - downX) > 150) {
					if (upX > downX) {
						EntryListener rightListener = selectListener;
					} else {
						EntryListener leftListener = selectListener;
					}
				}
				break;
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downTime = System.currentTimeMillis();
			// Raw coordinates are screen-relative, so a swipe is measured the same way even if the
			// list scrolls during the gesture.
			downX = (int) event.getRawX();
			downY = (int) event.getRawY();
			break;
		case MotionEvent.ACTION_UP:
			upX = (int) event.getRawX();
			upY = (int) event.getRawY();
			upTime = System.currentTimeMillis();
			break;
		}
		// This runs after the up fields are written, so the swipe test sees this gesture's end
		// point.
		handleTap(event);
		return super.onTouchEvent(event);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Returning false also reports that the event was not handled.
		if (touchBlocked) {
			return false;
		} else {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					downTime = System.currentTimeMillis();
					downX = (int) event.getRawX();
					downY = (int) event.getRawY();
					break;
				case MotionEvent.ACTION_UP:
					upX = (int) event.getRawX();
					upY = (int) event.getRawY();
					upTime = System.currentTimeMillis();
					break;
				}
				handleTap(event);
			}
			return super.dispatchTouchEvent(event);
		}
	}

	@Override
	public ContextMenu.ContextMenuInfo getContextMenuInfo() {
		return super.getContextMenuInfo();
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

}
