/*
 * Checks the state right after launch. MyApp has filled 51 basic, 25 voiced and 36 combined kana,
 * and allSounds joins them in that order: voiced starts at 51, combined at 51+25=76, 112 in all.
 * The launcher intent must resolve to MainActivity, which opens on the basic chart with the first
 * bottom slot highlighted.
 */
package phone.com.mediapad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.GridView;
import android.widget.TextView;

import com.aoy.jinpa.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import phone.com.belvilio.act.MainActivity;

public class AppStartTest extends AppTestCase {

	@Test
	public void appFillsTheKanaListsAndOpensOnTheBasicChart() throws Exception {
		assertTrue(app() instanceof MyApp);
		assertEquals(51, MyApp.basicSounds.size());
		assertEquals(25, MyApp.voicedSounds.size());
		assertEquals(36, MyApp.comboSounds.size());
		assertEquals(112, MyApp.allSounds.size());
		assertEquals(MyApp.basicSounds.get(0), MyApp.allSounds.get(0));
		assertEquals(MyApp.voicedSounds.get(0), MyApp.allSounds.get(51));
		assertEquals(MyApp.comboSounds.get(0), MyApp.allSounds.get(76));

		Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		Activity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		// Lets 600 ms of main-looper time pass so startup work has run before the grid is read.
		idle(600);

		GridView grid = main.findViewById(R.id.gv_syllabary);
		assertEquals(51, grid.getAdapter().getCount());
		assertEquals(5, grid.getNumColumns());
		TextView first = (TextView) grid.getChildAt(0).findViewById(R.id.hiragana);
		assertEquals("あ", first.getText().toString());
		assertEquals("ア", ((TextView) grid.getChildAt(0).findViewById(R.id.katakana)).getText().toString());
		assertEquals("a", ((TextView) grid.getChildAt(0).findViewById(R.id.pronounce)).getText().toString());

		int selected = main.getResources().getColor(R.color.home_grid_bottom_menu_selected);
		// The selected slot carries the selected color as a ColorDrawable background, while an
		// unselected slot's drawable holds color 0.
		assertEquals(selected, ((ColorDrawable) main.findViewById(R.id.action_one).getBackground()).getColor());
		assertEquals(main.getResources().getColor(R.color.home_grid_bottom_menu_textcolor_selected),
				((TextView) main.findViewById(R.id.action_one_text)).getCurrentTextColor());
		assertEquals(0, ((ColorDrawable) main.findViewById(R.id.action_two).getBackground()).getColor());
	}
}
