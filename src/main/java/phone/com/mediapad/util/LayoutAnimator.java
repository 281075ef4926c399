package phone.com.mediapad.util;

import android.view.View;
import android.view.animation.AlphaAnimation;

/**
 * A short fade-in as a screen's container appears.
 */
public final class LayoutAnimator {

	public static void animate(View view) {
		AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
		// 300 ms from fully transparent to fully opaque.
		fadeIn.setDuration(300);
		view.startAnimation(fadeIn);
	}
}
