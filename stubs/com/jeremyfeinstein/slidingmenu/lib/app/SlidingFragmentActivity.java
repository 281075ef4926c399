/*
 * Stand-in for the SlidingMenu library's FragmentActivity base (not served by any registry): the
 * menu layout is inflated over the content, hidden, and the SlidingMenu shows or hides it.
 */
package com.jeremyfeinstein.slidingmenu.lib.app;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class SlidingFragmentActivity extends FragmentActivity {

	private SlidingMenu slidingMenu;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		slidingMenu = new SlidingMenu();
	}

	/** Inflates the menu behind the content; call it after setContentView. */
	public void setBehindContentView(int layoutResID) {
		View behind = getLayoutInflater().inflate(layoutResID, null);
		// The menu is laid over the content, filling the window, rather than revealed behind it.
		addContentView(behind, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		slidingMenu.setMenu(behind);
	}

	public SlidingMenu getSlidingMenu() {
		return slidingMenu;
	}

	public void toggle() {
		slidingMenu.toggle();
	}
}
