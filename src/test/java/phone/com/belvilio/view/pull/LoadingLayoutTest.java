/*
 * Builds a pull-to-refresh LoadingLayout directly with its released, pull and loading labels. It
 * checks how showPullDown, showReleased and showLoading switch the label, arrow and spinner. It
 * then sets the pullProgress field and calls refreshVisuals, which passes the value, clamped to
 * 0..1, to both HalfView halves and hides them at full progress. The second test checks that a new
 * progress after a draw invalidates the half.
 */
package phone.com.belvilio.view.pull;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.aoy.jinpa.R;

import org.junit.Test;

import phone.com.mediapad.AppTestCase;

public class LoadingLayoutTest extends AppTestCase {

	@Test
	public void labelsFollowThePullAndTheHalvesShowOnlyBelowFullProgress() {
		// The labels are passed in the order released, pull-down, loading, as the assertions below
		// show.
		LoadingLayout header = new LoadingLayout(app(), 1, "松开刷新", "下拉刷新", "加载中");
		TextView label = header.findViewById(R.id.pull_to_refresh_text);
		View arrow = header.findViewById(R.id.pull_to_refresh_image);
		View spinner = header.findViewById(R.id.pull_to_refresh_progress);
		HalfView top = header.findViewById(R.id.half_top);
		HalfView bottom = header.findViewById(R.id.half_bottom);

		header.showPullDown();
		assertEquals("下拉刷新", label.getText().toString());
		header.showReleased();
		assertEquals("松开刷新", label.getText().toString());
		header.showLoading();
		assertEquals("加载中", label.getText().toString());
		assertEquals(View.INVISIBLE, arrow.getVisibility());
		assertEquals(View.VISIBLE, spinner.getVisibility());
		// the next pull shows the arrow again
		header.showPullDown();
		assertEquals(View.VISIBLE, arrow.getVisibility());
		assertEquals(View.GONE, spinner.getVisibility());

		header.pullProgress = 0.4f;
		header.refreshVisuals();
		assertEquals(View.VISIBLE, top.getVisibility());
		assertEquals(View.VISIBLE, bottom.getVisibility());
		assertEquals(0.4f, top.getProgress(), 0f);

		// progress is kept within 0..1: past 1 it is full, and a full half is hidden
		header.pullProgress = 1.3f;
		header.refreshVisuals();
		assertEquals(1f, top.getProgress(), 0f);
		assertEquals(View.INVISIBLE, top.getVisibility());
		assertEquals(View.INVISIBLE, bottom.getVisibility());

		// -0.5 clamps to 0, and a half at 0 stays visible.
		header.pullProgress = -0.5f;
		header.refreshVisuals();
		assertEquals(0f, bottom.getProgress(), 0f);
		assertEquals(View.VISIBLE, bottom.getVisibility());
	}

	@Test
	public void newProgressAfterADrawAsksForAFreshFrame() {
		HalfView half = new LoadingLayout(app(), 1, "", "", "").findViewById(R.id.half_top);
		// Drawing once into a 10x10 bitmap and then clearing the flag means only the setProgress
		// call below can set it again.
		half.draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));
		shadowOf(half).clearWasInvalidated();
		half.setProgress(0.5f);
		assertTrue(shadowOf(half).wasInvalidated());
	}
}
