package phone.com.belvilio.view.pull;

import android.view.animation.RotateAnimation;

/**
 * Rotation from fromDegrees to toDegrees about the absolute pivot (pivotX, pivotY) in pixels.
 */
final class PivotRotateAnimation extends RotateAnimation {

	PivotRotateAnimation(float fromDegrees, float toDegrees, float pivotX, float pivotY) {
		// With this four-float constructor, the pivots are absolute pixels, not fractions of the
		// view's size.
		super(fromDegrees, toDegrees, pivotX, pivotY);
	}
}
