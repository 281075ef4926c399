/*
 * Exercises the main screen's kana charts and its back-key exit. Tapping a bottom-bar slot swaps
 * in a fragment whose grid is found through MainActivity.currentFragment. A cell tap is judged by
 * the asset the newest MediaPlayer was given, that player's state and the toast text. The
 * controller is kept so the activity can be driven to destroy, after which the last player must be
 * in END state.
 */
package phone.com.belvilio.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.aoy.jinpa.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import phone.com.mediapad.AppTestCase;

public class KanaChartTest extends AppTestCase {

	/**
	 * Toasts here use a custom view, so the text is read from its toast_text child.
	 */
	private static String toastText() {
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
	}

	private static GridView shownGrid(MainActivity main) {
		return (GridView) main.currentFragment.getView().findViewById(R.id.gv_syllabary);
	}

	@Test
	public void voicedSlotShowsItsChartAndATapPlaysAndShowsTheKana() throws Exception {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = controller.get();
		// Advances the main looper clock so pending and delayed main-thread work has run before
		// any view is read; the later idle(500) calls do the same after each slot switch.
		idle(600);

		main.findViewById(R.id.action_two).performClick();
		idle(500);
		GridView voiced = shownGrid(main);
		// The voiced chart has 25 cells in 5 columns. Only the selected slot's label takes the
		// selected text color.
		assertEquals(25, voiced.getAdapter().getCount());
		assertEquals(5, voiced.getNumColumns());
		int selected = main.getResources().getColor(R.color.home_grid_bottom_menu_textcolor_selected);
		assertEquals(selected, ((TextView) main.findViewById(R.id.action_two_text)).getCurrentTextColor());
		assertFalse(selected == ((TextView) main.findViewById(R.id.action_one_text)).getCurrentTextColor());

		View gi = voiced.getChildAt(1);
		assertEquals("ぎ", ((TextView) gi.findViewById(R.id.hiragana)).getText().toString());
		gi.performClick();
		// assetSource rebuilds the DataSource a player gets for voices/gi.wav, so equality shows
		// the right asset was opened; STARTED shows it also began playing.
		assertEquals(assetSource("voices/gi.wav"), lastPlayed());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(players.size() - 1)).getState());
		// The toast puts hiragana, katakana and romaji on separate lines, each padded by one
		// space.
		assertEquals(" ぎ \n ギ \n gi ", toastText());

		main.findViewById(R.id.action_three).performClick();
		idle(500);
		GridView combined = shownGrid(main);
		// The combined chart has 36 cells in 3 columns, so index 8 is row 3, column 3.
		assertEquals(36, combined.getAdapter().getCount());
		assertEquals(3, combined.getNumColumns());
		View sho = combined.getChildAt(8);
		assertEquals("しょ", ((TextView) sho.findViewById(R.id.hiragana)).getText().toString());
		sho.performClick();
		assertEquals(assetSource("voices/sho.wav"), lastPlayed());

		// leaving the chart screen stops the sound
		controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(players.size() - 1)).getState());
	}

	@Test
	public void backShowsTheExitTipFirstAndFinishesOnASecondPressWithinTwoSeconds() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

		// Both presses come at almost the same instant, well inside two seconds. The first press
		// is consumed but only shows the exit tip.
		assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertEquals(main.getString(R.string.exit_tip), toastText());
		assertFalse(main.isFinishing());

		assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertTrue(main.isFinishing());
	}
}
