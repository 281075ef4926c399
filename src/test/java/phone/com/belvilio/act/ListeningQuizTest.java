/*
 * Drives the listening quiz opened from the fourth bottom-bar slot. Its button row has six
 * children: 0 restarts, 1 replays the sound, 2 to 4 are the options and 5 is next. Tests read the
 * asked kana from the static GuessNextFragment.currentSound and check the right and wrong
 * counters, each shown over the size of MyApp.allSounds. The second test shrinks that list before
 * the activity starts, so the options must be built from only three kana.
 */
package phone.com.belvilio.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aoy.jinpa.R;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;

import phone.com.mediapad.AppTestCase;
import phone.com.mediapad.MyApp;
import phone.com.mediapad.fragment.GuessNextFragment;
import phone.com.mediapad.model.KanaSound;

public class ListeningQuizTest extends AppTestCase {

	private ViewGroup buttons;
	private View root;

	private TextView button(int i) {
		return (TextView) buttons.getChildAt(i);
	}

	private String score(int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** The option showing the current kana's hiragana, or (right false) one that does not. */
	private TextView option(boolean right) {
		String name = GuessNextFragment.currentSound.hiragana;
		for (int i = 2; i <= 4; i++) {
			if (button(i).getText().toString().equals(name) == right) {
				return button(i);
			}
		}
		return null;
	}

	private TextView openQuiz() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		idle(600);
		main.findViewById(R.id.action_four).performClick();
		idle(500);
		root = main.currentFragment.getView();
		buttons = (ViewGroup) root.findViewById(R.id.remove_container);
		return button(5);
	}

	@Test
	public void answersCountOnceEachAndNextAndRestartMoveTheQuiz() throws Exception {
		TextView next = openQuiz();

		KanaSound first = GuessNextFragment.currentSound;
		assertEquals(assetSource("voices/" + first.file), lastPlayed());
		// Each counter reads label, count, slash, total; the total 112 is the full list MyApp
		// builds.
		assertEquals("正确:0/112", score(R.id.rightText));

		option(true).performClick();
		assertEquals("正确:1/112", score(R.id.rightText));
		assertEquals(View.VISIBLE, next.getVisibility());
		// a second tap on the answered question counts nothing
		button(2).performClick();
		button(3).performClick();
		button(4).performClick();
		assertEquals("正确:1/112", score(R.id.rightText));
		assertEquals("错误:0/112", score(R.id.errorText));

		// next asks a new kana and plays its sound straight away.
		next.performClick();
		KanaSound second = GuessNextFragment.currentSound;
		assertNotEquals(first, second);
		assertEquals(assetSource("voices/" + second.file), lastPlayed());
		String rightBefore = score(R.id.rightText);
		TextView wrong = option(false);
		TextView right = option(true);
		// A wrong answer raises only the error count, paints the tapped option red and the correct
		// option green.
		wrong.performClick();
		assertEquals("错误:1/112", score(R.id.errorText));
		assertEquals(rightBefore, score(R.id.rightText));
		assertEquals(Color.RED, ((ColorDrawable) wrong.getBackground()).getColor());
		assertEquals(Color.GREEN, ((ColorDrawable) right.getBackground()).getColor());

		// Slot 1 replays the current kana: the newest player got the same asset.
		button(1).performClick();
		assertEquals(assetSource("voices/" + GuessNextFragment.currentSound.file), lastPlayed());

		// Slot 0 restarts: both counters return to zero and next is hidden again.
		button(0).performClick();
		assertEquals("正确:0/112", score(R.id.rightText));
		assertEquals("错误:0/112", score(R.id.errorText));
		assertTrue(next.getVisibility() != View.VISIBLE);
	}

	@Test
	public void optionsAreThreeDistinctKanaOnlyTheExactOneScoresAndTheLastAnswerCountsOnce() {
		// き is part of きゃ and きゅ; three kana leave no spare name to repeat
		MyApp.allSounds.clear();
		MyApp.allSounds.add(new KanaSound("き", "キ", "ki", "ki.wav"));
		MyApp.allSounds.add(new KanaSound("きゃ", "キャ", "kya", "kya.wav"));
		MyApp.allSounds.add(new KanaSound("きゅ", "キュ", "kyu", "kyu.wav"));
		TextView next = openQuiz();
		for (int asked = 1; asked <= 3; asked++) {
			Set<String> shown = new HashSet<>();
			for (int i = 2; i <= 4; i++) {
				shown.add(button(i).getText().toString());
			}
			// With only three kana every question must show all three, so the set of option texts
			// must have three entries.
			assertEquals(3, shown.size());
			// Every question is answered wrong, so the error count climbs 1, 2, 3 over 3 while the
			// right count stays 0.
			option(false).performClick();
			assertEquals("错误:" + asked + "/3", score(R.id.errorText));
			next.performClick();
		}
		// the last question is answered: further taps count nothing
		button(2).performClick();
		button(3).performClick();
		button(4).performClick();
		assertEquals("正确:0/3", score(R.id.rightText));
		assertEquals("错误:3/3", score(R.id.errorText));
	}
}
