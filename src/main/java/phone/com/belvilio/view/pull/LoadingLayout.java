/*
 * A pull-to-refresh header (mode 1) or footer (any other mode) that inflates its layout into
 * itself. It swaps a status label, a flipping arrow and a progress bar across the pull, release
 * and loading states. Callers write pullProgress and then call refreshVisuals, which pushes the
 * value into both HalfViews and hides each one once it is fully collapsed. Only the half on this
 * layout's own side gets a color listener. A touch down resets both halves to collapsed and
 * hidden.
 */
package phone.com.belvilio.view.pull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.aoy.jinpa.R;

import phone.com.belvilio.view.MyTextView;

public class LoadingLayout extends FrameLayout {

	public CustomView customView;
	public MyTextView titleView;
	public MyTextView timestampView;
	private final MyTextView pullTextView;
	private final ImageView arrowView;
	private final ProgressBar progressBar;

	private final Animation rotateUp;
	private final Animation rotateDown;

	private String releaseText;
	private String pullText;
	private String loadingText;
	private View container;
	public View fullView;
	private HalfView topHalf;
	private HalfView bottomHalf;
	View coverView;
	/**
	 * Set by callers before refreshVisuals; 1 means collapsed.
	 */
	public float pullProgress = 1.f;
	/**
	 * The pullProgress from the previous refreshVisuals call.
	 */
	private float lastPull;
	private PullListener listener;

	// 1 uses the header layout, any other value the footer layout
	private int mode = 1;

	public LoadingLayout(Context context, int mode, String releaseLabel,
			String pullLabel, String loadingLabel) {
		super(context);
		this.mode = mode;

		ViewGroup v;
		// Passing this as the root attaches the inflated views, and inflate then returns this
		// layout itself as v.
		if (mode == 1) {
			v = (ViewGroup) LayoutInflater.from(context).inflate(
					R.layout.entry_pull_to_refresh_header, this);
		} else {
			v = (ViewGroup) LayoutInflater.from(context).inflate(
					R.layout.entry_pull_to_refresh_footer, this);
		}

		customView = ((CustomView) v.findViewById(R.id.customView));

		titleView = ((MyTextView) v.findViewById(R.id.title));

		timestampView = ((MyTextView) v.findViewById(R.id.timestamp));

		pullTextView = ((MyTextView) v.findViewById(R.id.pull_to_refresh_text));

		arrowView = ((ImageView) v.findViewById(R.id.pull_to_refresh_image));

		progressBar = ((ProgressBar) v
				.findViewById(R.id.pull_to_refresh_progress));

		// Pivots at half the arrow's own width and height, so it spins about its center.
		final float offset = 0.5f;

		LinearInterpolator i = new LinearInterpolator();
		// A linear 180-degree flip over 150 ms. setFillAfter keeps the flipped pose after the
		// animation ends, until rotateDown turns it back.
		rotateUp = new RotateAnimation(0, -180, Animation.RELATIVE_TO_SELF,
				offset, Animation.RELATIVE_TO_SELF, offset);
		rotateUp.setInterpolator(i);
		rotateUp.setDuration(150L);
		rotateUp.setFillAfter(true);

		rotateDown = new RotateAnimation(-180, 0, Animation.RELATIVE_TO_SELF,
				offset, Animation.RELATIVE_TO_SELF, offset);
		rotateDown.setInterpolator(i);
		rotateDown.setDuration(150L);
		rotateDown.setFillAfter(true);

		this.releaseText = releaseLabel;
		this.pullText = pullLabel;
		this.loadingText = loadingLabel;

		container = v.findViewById(R.id.container);
		fullView = v.findViewById(R.id.fullView);
		topHalf = (HalfView) v.findViewById(R.id.half_top);
		bottomHalf = (HalfView) v.findViewById(R.id.half_bottom);
		coverView = v.findViewById(R.id.cover_view);

		// The header colors from its top half and the footer from its bottom half.
		if (mode == 1)
			topHalf.setColorListener(new TopHalfColorListener(this));
		else
			bottomHalf
					.setColorListener(new BottomHalfColorListener(this));
	}

	public final void refreshVisuals() {
		topHalf.setProgress(pullProgress);
		bottomHalf.setProgress(pullProgress);

		// setProgress clamps, so this is true only when pullProgress is 1 or more; for example,
		// 1.2 is stored as 1 and the half is hidden.
		if (topHalf.getProgress() >= 1.0F)
			topHalf.setVisibility(View.INVISIBLE);
		else {
			topHalf.setVisibility(View.VISIBLE);

			if (listener != null) {
				if (lastPull > 0
						&& pullProgress <= 0.0F) {
					PullListener current = listener;
				}
			}
		}
		if (bottomHalf.getProgress() >= 1.0F)
			bottomHalf.setVisibility(View.INVISIBLE);
		else {
			bottomHalf.setVisibility(View.VISIBLE);
		}

		lastPull = pullProgress;
	}

	public final void setTextColor(int color) {
		pullTextView.setTextColor(color);
	}

	public final void handleTouch(MotionEvent event) {
		switch (event.getAction()) {
		// Only ACTION_DOWN is handled; all other actions leave the halves untouched.
		case MotionEvent.ACTION_DOWN:
			topHalf.setProgress(1.f);
			topHalf.setVisibility(View.INVISIBLE);

			bottomHalf.setProgress(1.f);
			bottomHalf.setVisibility(View.INVISIBLE);
			break;
		}
	}

	public final void showReleased() {
		pullTextView.setText(releaseText);
		// Clearing first drops any filled-after rotation, so each flip starts from a fresh state.
		arrowView.clearAnimation();
		arrowView.startAnimation(rotateUp);
	}

	public final void showLoading() {
		pullTextView.setText(loadingText);
		arrowView.clearAnimation();
		// The loading state swaps the arrow for the spinner; showPullDown swaps them back.
		arrowView.setVisibility(View.INVISIBLE);
		progressBar.setVisibility(View.VISIBLE);
	}

	public final void showPullDown() {
		pullTextView.setText(pullText);
		arrowView.clearAnimation();
		// A new pull brings back the arrow that an earlier loading swapped for the spinner.
		arrowView.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.GONE);
		arrowView.startAnimation(rotateDown);
	}

}
