package phone.com.belvilio.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.aoy.jinpa.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import phone.com.belvilio.view.MyViewPager;
import phone.com.mediapad.AppTestCase;

public class StoryReaderTest extends AppTestCase {

	private static String text(View page, int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	/** The page view of the pager whose title is title. */
	private static View page(MyViewPager pager, String title) {
		// Pages are matched by title, because child order need not follow item index.
		for (int i = 0; i < pager.getChildCount(); i++) {
			if (text(pager.getChildAt(i), R.id.title_text).equals(title)) {
				return pager.getChildAt(i);
			}
		}
		throw new AssertionError("no page " + title);
	}

	@Test
	public void pagesSplitIntoTitleNotesAndStoryAndTurnByThemselves() {
		StoryAct story = Robolectric.buildActivity(StoryAct.class).setup().get();
		// Lets the pager lay out its pages first.
		idle(300);
		assertEquals(story.getString(R.string.setting_item_story), text(story.findViewById(R.id.title), R.id.title_name));
		MyViewPager pager = story.findViewById(R.id.story_pager);
		assertEquals(4, pager.getAdapter().getCount());

		View first = page(pager, "平假名的由来");
		// Each page splits into notes in content_text_1 and the story in content_text_2.
		assertTrue(text(first, R.id.content_text_1).startsWith("[注释]"));
		assertTrue(text(first, R.id.content_text_1).contains("“あ”来自“安”"));
		assertTrue(text(first, R.id.content_text_2).startsWith("[故事]"));

		// the pager turns one page on by itself
		assertEquals(0, pager.getCurrentItem());
		// 15000 ms is StoryFragment.PAGE_MILLIS, one automatic turn.
		idle(15000);
		assertEquals(1, pager.getCurrentItem());

		// Jumps straight to the last index with no animation.
		pager.setCurrentItem(3, false);
		idle(100);
		// the last page has no [故事]: its notes show alone
		View last = page(pager, "拗音");
		assertTrue(text(last, R.id.content_text_1).trim().startsWith("拗音由い段假名"));
		assertEquals("", text(last, R.id.content_text_2));

		// after the last page it returns to the first
		idle(15000);
		assertEquals(0, pager.getCurrentItem());
	}
}
