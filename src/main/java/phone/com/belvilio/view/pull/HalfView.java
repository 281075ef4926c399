/*
 * Paints one half of a bitmap squeezed into a height that shrinks as a pull progress rises from 0
 * to 1, over a day or night background read from preferences. Dark triangles sit at both side
 * edges, and a translucent black wash is laid over the result. setProgress clamps the value and
 * invalidates the view. Each draw then writes the new height into the view's own layout params, so
 * the size follows progress frame by frame. Modes TOP and 3 pass their wash color to a
 * ColorListener. On hardware-accelerated canvases (API 11 and later) the canvas state is saved and
 * restored around the drawing.
 */
package phone.com.belvilio.view.pull;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.aoy.jinpa.R;
import com.belvilio.mmutils.AppInfo;

@SuppressLint("NewApi")
public class HalfView extends ImageView {

	private ColorListener colorListener;
	/**
	 * Modes 0 and 3 use a wash of up to alpha 70 and notify the listener; modes 1 and 2 use up to
	 * alpha 30 and do not.
	 */
	private int mode = TOP;
	private final static int TOP = 0;
	private final static int BOTTOM = 1;
	private boolean animating = false;
	/**
	 * Kept within [0, 1]: 1 gives the view a height of zero, and 0 gives it the full half-bitmap
	 * height.
	 */
	private float progress = 1.f;
	private static final float MAX_PROGRESS = 1.f;
	private static final float MIN_PROGRESS = 0.f;
	/**
	 * Holds the value as passed in, before clamping.
	 */
	private float rawProgress = 1.f;
	private float lastProgress = -1f;
	private Bitmap bitmap;
	/**
	 * Recomputed on every draw from the night-style preference.
	 */
	private int backgroundColor = Color.WHITE;

	/**
	 * Solid black anti-aliased fill, used for the edge triangles.
	 */
	Paint paint = new Paint();

	public HalfView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		paint.setAntiAlias(true);
		paint.setColor(Color.BLACK);
		paint.setStyle(Paint.Style.FILL);
	}

	public HalfView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setAntiAlias(true);
		paint.setColor(Color.BLACK);
		paint.setStyle(Paint.Style.FILL);
	}

	public HalfView(Context context) {
		super(context);
		paint.setAntiAlias(true);
		paint.setColor(Color.BLACK);
		paint.setStyle(Paint.Style.FILL);
	}

	private Canvas canvas;

	public final float getProgress() {
		return progress;
	}

	/**
	 * Example: 1.3 is stored as 1 and -0.2 as 0. The view is invalidated, so the next frame draws
	 * the new progress.
	 */
	public final void setProgress(float progress) {
		// Stored before clamping, so a value of 1.3 stays 1.3 here.
		rawProgress = progress;
		if (progress < MIN_PROGRESS)
			progress = MIN_PROGRESS;
		if (progress > MAX_PROGRESS)
			progress = MAX_PROGRESS;
		animating = false;
		this.progress = progress;
		invalidate();
	}

	public final void setColorListener(ColorListener cl) {
		this.colorListener = cl;
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		this.canvas = canvas;
		// Canvas.isHardwareAccelerated exists only from API 11, so the save() is guarded by that
		// version check; the end of the frame restores it under the same check.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			if (canvas.isHardwareAccelerated()) {
				canvas.save();
			}
		}
		// Read on every frame, so a change to the preference shows at the next redraw.
		if(AppInfo.preferences.getBoolean("Is_Night_Style",false))
		{
			backgroundColor = getResources().getColor(R.color.entry_nightstyle_bg);
		}else{
			backgroundColor = getResources().getColor(R.color.entry_default_bg);
		}
		// Without a usable bitmap nothing is drawn, but the canvas is still restored below.
		if (bitmap != null && !bitmap.isRecycled()) {
			int w = bitmap.getWidth();
			int h = bitmap.getHeight();
			// Modes 0 and 2 draw the upper half of the bitmap, 1 and 3 the lower half
			switch (mode) {
			case TOP:
				// Example: with h = 400 and progress 0.25, the height is 200 * 0.75 = 150 px. At
				// progress 1 the height is 0.
				double height = h / 2f * (1f - progress);
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
				// The cast truncates the height. Setting the layout params asks for a new layout,
				// so the view's bounds follow the height that was just drawn.
				params.height = (int) height;
				setLayoutParams(params);

				// If a hardware-canvas draw throws, the saved state is restored and the frame ends
				// early, which keeps save and restore paired.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && canvas.isHardwareAccelerated()) {
					try {
						canvas.drawColor(backgroundColor);
						// The top half of the bitmap is stretched to the full view width and the
						// new height.
						canvas.drawBitmap(bitmap, new Rect(0, 0, w, h / 2),
								new RectF(0, 0, getWidth(), params.height),
								null);
					} catch (Exception e) {
						canvas.restore();
						return;
					}
				} else {
					canvas.drawBitmap(bitmap, new Rect(0, 0, w, h / 2),
							new RectF(0, 0, getWidth(), params.height), null);
				}

				// Left triangle with its base along the bottom edge. getWidth() / 10 is integer
				// division, so a 505 px view at progress 0.5 gives a base of 50 * 0.5 = 25 px.
				Path path = new Path();
				path.moveTo(0, 0);
				path.lineTo(0, params.height);
				path.lineTo(getWidth() / 10 * progress, params.height);
				path.close();
				canvas.drawPath(path, paint);

				Path path1 = new Path();
				path1.moveTo(getWidth(), 0);
				path1.lineTo(getWidth(), (int) height);
				path1.lineTo(getWidth() - getWidth() / 10 * progress,
						params.height);
				path1.close();
				canvas.drawPath(path1, paint);

				// Example: progress 0.5 gives alpha 35. The listener receives the exact color that
				// was painted.
				int alpha = (int) (70 * progress);
				int color = Color.argb(alpha, 0, 0, 0);
				canvas.drawColor(color);
				if (colorListener != null)
					colorListener.onColorChanged(color);
				break;
			case BOTTOM:
				height = h / 2f * (1f - progress);
				params = (RelativeLayout.LayoutParams) getLayoutParams();
				params.height = (int) height;
				setLayoutParams(params);

				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && canvas.isHardwareAccelerated()) {
					try {
						canvas.drawColor(backgroundColor);
						canvas.drawBitmap(
								bitmap,
								new Rect(0, h / 2, w, h),
								new RectF(0, 0, getWidth(), params.height),
								null);
					} catch (Exception e) {
						canvas.restore();
						return;
					}
				} else {
					canvas.drawBitmap(bitmap, new Rect(0, h / 2, w, h),
							new RectF(0, 0, getWidth(), params.height), null);
				}
				// Unlike TOP, the triangle apexes lie on the top edge (y = 0), so the triangles
				// taper upward.
				Path path2 = new Path();
				path2.moveTo(0, 0);
				path2.lineTo(0, params.height);
				path2.lineTo(getWidth() / 10 * progress, 0);
				path2.close();
				canvas.drawPath(path2, paint);

				Path path3 = new Path();
				path3.moveTo(getWidth(), 0);
				path3.lineTo(getWidth(), params.height);
				path3.lineTo(getWidth() - getWidth() / 10 * progress, 0);
				path3.close();
				canvas.drawPath(path3, paint);

				// A lighter wash, at most alpha 30, with no listener call.
				canvas.drawColor(Color.argb((int) (30 * progress), 0, 0, 0));
				break;
			case 2:
				height = h / 2f * (1f - progress);
				params = (RelativeLayout.LayoutParams) getLayoutParams();
				params.height = (int) height;
				setLayoutParams(params);

				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && canvas.isHardwareAccelerated()) {
					try {
						canvas.drawColor(backgroundColor);
						canvas.drawBitmap(bitmap, new Rect(0, 0, w, h / 2),
								new RectF(0, 0, getWidth(), params.height),
								null);
					} catch (Exception e) {
						canvas.restore();
						return;
					}
				} else {
					canvas.drawBitmap(bitmap, new Rect(0, 0, w, h / 2),
							new RectF(0, 0, getWidth(), params.height), null);
				}

				Path path4 = new Path();
				path4.moveTo(0, 0);
				path4.lineTo(0, params.height);
				path4.lineTo(getWidth() / 10 * progress, params.height);
				path4.close();
				canvas.drawPath(path4, paint);

				Path path12 = new Path();
				path12.moveTo(getWidth(), 0);
				path12.lineTo(getWidth(), (int) height);
				path12.lineTo(getWidth() - getWidth() / 10 * progress,
						params.height);
				path12.close();
				canvas.drawPath(path12, paint);

				canvas.drawColor(Color.argb((int) (30 * progress), 0, 0, 0));
				break;
			case 3:
				height = h / 2f * (1f - progress);
				params = (RelativeLayout.LayoutParams) getLayoutParams();
				params.height = (int) height;
				setLayoutParams(params);

				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && canvas.isHardwareAccelerated()) {
					try {
						canvas.drawColor(backgroundColor);
						canvas.drawBitmap(
								bitmap,
								new Rect(0, h / 2, w, h),
								new RectF(0, 0, getWidth(), params.height),
								null);
					} catch (Exception e) {
						canvas.restore();
						return;
					}
				} else {
					canvas.drawBitmap(bitmap, new Rect(0, h / 2, w, h),
							new RectF(0, 0, getWidth(), params.height), null);
				}

				Path path22 = new Path();
				path22.moveTo(0, 0);
				path22.lineTo(0, params.height);
				path22.lineTo(getWidth() / 10 * progress, 0);
				path22.close();
				canvas.drawPath(path22, paint);

				Path path32 = new Path();
				path32.moveTo(getWidth(), 0);
				path32.lineTo(getWidth(), params.height);
				path32.lineTo(getWidth() - getWidth() / 10 * progress, 0);
				path32.close();
				canvas.drawPath(path32, paint);

				int alpha_ = (int) (70 * progress);
				int color_ = Color.argb(alpha_, 0, 0, 0);
				canvas.drawColor(color_);
				if (colorListener != null)
					colorListener.onColorChanged(color_);
				break;
			default:
				break;
			}
		}
		// Pairs with the save made at the start of the frame, under the same version and
		// acceleration check.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && canvas.isHardwareAccelerated()) {
			canvas.restore();
		}
		lastProgress = progress;
	}

}
