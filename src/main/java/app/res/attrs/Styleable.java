package app.res.attrs;

import com.aoy.jinpa.R;

/**
 * Attribute arrays of the app's custom views, in the order res/values/attrs.xml declares them.
 */
public final class Styleable {

	/** 0 title text, 1 cell type */
	public static final int[] CommonCell = R.styleable.CommonCell;

	/**
	 * 0 title, 1 right text, 2-5 left, right, rightmost and title-image drawables, 6-8 click
	 * flags, 9-16 icon size flags
	 */
	public static final int[] TitleBar = R.styleable.TitleBar;
}
