/*
 * Stand-in for the SlidingMenu library's menu (not served by any registry): a small working
 * replacement with only the members this app calls. It shows and hides the view behind the
 * content and tells the four listeners; the look setters only keep their values.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.view.View;

public class SlidingMenu {

	public interface OnOpenListener {
		void onOpen();
	}

	public interface OnOpenedListener {
		void onOpened();
	}

	public interface OnCloseListener {
		void onClose();
	}

	public interface OnClosedListener {
		void onClosed();
	}

	private View menu;
	private OnOpenListener openListener;
	private OnOpenedListener openedListener;
	private OnCloseListener closeListener;
	private OnClosedListener closedListener;
	private int shadowWidthRes, shadowDrawableRes, behindOffset, touchModeAbove;
	private float fadeDegree;

	public void setMenu(View menu) {
		this.menu = menu;
		menu.setVisibility(View.GONE);
	}

	/**
	 * Here the menu counts as showing when its view is visible; the library's SlidingMenu is a
	 * view that slides the content aside.
	 */
	public boolean isMenuShowing() {
		return menu != null && menu.getVisibility() == View.VISIBLE;
	}

	public void showMenu() {
		if (menu == null || isMenuShowing()) {
			return;
		}
		// The open and opened listeners both run at once, with no animation between them as in the
		// library.
		if (openListener != null) {
			openListener.onOpen();
		}
		menu.setVisibility(View.VISIBLE);
		if (openedListener != null) {
			openedListener.onOpened();
		}
	}

	/** Closes the menu, showing the content again. */
	public void showContent() {
		if (!isMenuShowing()) {
			return;
		}
		if (closeListener != null) {
			closeListener.onClose();
		}
		menu.setVisibility(View.GONE);
		if (closedListener != null) {
			closedListener.onClosed();
		}
	}

	public void toggle() {
		if (isMenuShowing()) {
			showContent();
		} else {
			showMenu();
		}
	}

	public void setOnOpenListener(OnOpenListener l) {
		openListener = l;
	}

	public void setOnOpenedListener(OnOpenedListener l) {
		openedListener = l;
	}

	public void setOnCloseListener(OnCloseListener l) {
		closeListener = l;
	}

	public void setOnClosedListener(OnClosedListener l) {
		closedListener = l;
	}

	public void setShadowWidthRes(int resId) {
		shadowWidthRes = resId;
	}

	public void setShadowDrawable(int resId) {
		shadowDrawableRes = resId;
	}

	public void setBehindOffset(int offset) {
		behindOffset = offset;
	}

	public void setFadeDegree(float degree) {
		fadeDegree = degree;
	}

	public void setTouchModeAbove(int mode) {
		touchModeAbove = mode;
	}
}
