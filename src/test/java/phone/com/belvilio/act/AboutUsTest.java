/*
 * Drives the about screen under Robolectric. It checks the version label and that the website row
 * starts the in-app browser screen with a url and a title extra. It also checks that the title
 * bar's left button finishes the screen, and that a quick right swipe closes it only when the
 * swipe travels far enough.
 */
package phone.com.belvilio.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.aoy.jinpa.R;
import com.belvilio.mmutils.DimenUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import phone.com.mediapad.AppTestCase;

public class AboutUsTest extends AppTestCase {

	@Test
	public void showsTheVersionAndTheWebsiteRowOpensTheSiteInTheBrowser() {
		AboutUsAct about = Robolectric.buildActivity(AboutUsAct.class).setup().get();
		assertEquals("版本：1.0", ((TextView) about.findViewById(R.id.version_text)).getText().toString());

		// The row is a compound cell, so the click goes to its inner container view rather than to
		// the row itself.
		about.findViewById(R.id.aboutus_website).findViewById(R.id.container).performClick();
		// nextStarted takes the next intent recorded by the shadow application, which is the one
		// the click above started.
		Intent browse = nextStarted();
		assertEquals(EntryHrefAct.class.getName(), browse.getComponent().getClassName());
		assertEquals(about.getString(R.string.aboutus_website_url), browse.getStringExtra("url"));
		assertEquals("官方网站", browse.getStringExtra("title"));

		about.findViewById(R.id.action_left_container).performClick();
		assertTrue(about.isFinishing());
	}

	@Test
	public void aQuickRightSwipeClosesTheScreenAndAShortOneDoesNot() {
		AboutUsAct about = Robolectric.buildActivity(AboutUsAct.class).setup().get();
		long now = SystemClock.uptimeMillis();
		// The down point is at x 10, so far travels scale(150)+20 and near travels scale(150)-20.
		// Scaling the base distance keeps the pair on either side of the needed distance at any
		// density.
		float far = 10 + DimenUtil.scale(150) + 20;
		float near = 10 + DimenUtil.scale(150) - 20;

		// Both gestures last 50 ms and drift only 10 in y, so the distance along x is the only
		// thing that differs between them.
		about.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 100, 0));
		about.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, near, 110, 0));
		assertFalse(about.isFinishing());

		about.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 100, 0));
		about.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, far, 110, 0));
		assertTrue(about.isFinishing());
	}
}
