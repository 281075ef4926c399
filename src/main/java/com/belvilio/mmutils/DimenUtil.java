package com.belvilio.mmutils;

import android.util.DisplayMetrics;

/**
 * Size conversions against the screen of AppInfo's context.
 */
public final class DimenUtil {

    /** Width, in pixels, of the design that scale() maps onto the screen. */
    private static final float DESIGN_WIDTH = 720f;

    private static DisplayMetrics metrics() {
        return AppInfo.getContext().getResources().getDisplayMetrics();
    }

    /** dp to pixels by the display density. */
    public static int dpToPx(int dp) {
        // For example, 41 dp at density 1.5 is 61.5, which rounds to 62 px.
        return Math.round(dp * metrics().density);
    }

    /** Design units of a 720-px-wide design to pixels of this screen's width. */
    public static int scale(int units) {
        // For example, 100 units on a 1080-px-wide screen give 100 * 1080 / 720 = 150 px.
        return Math.round(units * metrics().widthPixels / DESIGN_WIDTH);
    }
}
