/*
 * Fills the view with white and draws half of a bitmap stretched over the full view. It then
 * starts a zero-duration animation set built from a PivotRotateAnimation whose start and end
 * angles are equal and tied to progress. Finally it sets its layout height to shrink as progress
 * grows. Mode 0 uses the top half with a negative angle pivoted at the top; mode 1 uses the bottom
 * half with a positive angle pivoted at the bottom. A new animation set is built and started on
 * every draw.
 */
package phone.com.belvilio.view.pull;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.belvilio.mmutils.Logger;

public class HalfView_bak extends ImageView {

	private int mode = 0;
	private boolean animating = false;
	private float progress = 1.f;
	private float scale = 1.f;
	private float lastProgress = -1f;
	private Bitmap bitmap;

	public HalfView_bak(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public HalfView_bak(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		canvas.drawColor(Color.WHITE);
		if (bitmap != null && !bitmap.isRecycled()) {
			int w = bitmap.getWidth();
			int h = bitmap.getHeight();
			switch (mode) {
			case 0:
				// Example: h = 400 and progress 0.5 give a height of 100.
				double height = h / 2f * (1f - progress);

				// Progress 1 gives -90 and progress 0 gives 0.
				float degree = -90 * progress;

				canvas.drawBitmap(bitmap, new Rect(0, 0, w, h / 2), new RectF(0,
						0, getWidth(), getHeight()), null);

				// The pivot is (w / 2, 0), using half the bitmap width; mode 1 pivots at half the
				// view width and the full view height.
				PivotRotateAnimation rotateAnimation = new PivotRotateAnimation(
						degree, degree, w / 2f, 0);
				AnimationSet animationSet = new AnimationSet(true);
				animationSet.addAnimation(rotateAnimation);
				animationSet.setDuration(0);
				startAnimation(animationSet);

				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
				params.height = (int) height;
				setLayoutParams(params);

				break;
			case 1:
				height = h / 2f * (1f - progress);

				// The mirror of mode 0: progress 1 gives +90.
				degree = 90 * progress;

				canvas.drawBitmap(bitmap, new Rect(0, h / 2, w, h), new RectF(0,
						0, getWidth(), getHeight()), null);

				rotateAnimation = new PivotRotateAnimation(degree, degree,
						getWidth() / 2f, getHeight());
				animationSet = new AnimationSet(true);
				animationSet.addAnimation(rotateAnimation);
				animationSet.setDuration(0);
				startAnimation(animationSet);

				params = (RelativeLayout.LayoutParams) getLayoutParams();
				params.height = (int) height;
				setLayoutParams(params);
				Logger.debug("height:" + height);
				break;
			default:
				break;
			}
		}
		lastProgress = progress;
	}

}
