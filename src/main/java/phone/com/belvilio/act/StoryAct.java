/*
 * Hosts a StoryFragment titled with the story string in the common content frame. It turns off
 * swiping through disableSwipe, and on back it finishes with the stand and push_right_out
 * animations.
 */
package phone.com.belvilio.act;

import android.os.Bundle;
import android.view.KeyEvent;

import com.aoy.jinpa.R;

import phone.com.mediapad.fragment.StoryFragment;

public class StoryAct extends CommonAct {

	private StoryFragment fragment;

	public StoryAct() {
		super();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.frame_content_common);

		fragment = new StoryFragment();
		fragment.title = getString(R.string.setting_item_story);

		getSupportFragmentManager().beginTransaction()
				.replace(R.id.content_frame, fragment).commit();

		// Data loading is requested with a 300 ms delay, because commit only schedules the
		// transaction and the fragment is not yet attached here.
		fragment.loadDataDelayed(300);

		disableSwipe();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first down event of a held back key finishes the activity. Other keys go to the
		// superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			finish();
			overridePendingTransition(R.anim.stand, R.anim.push_right_out);
			return true;
		}

		return super.onKeyDown(keyCode, event);

	}
}
