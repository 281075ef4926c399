/*
 * Hosts a TranslateFragment in the common content frame and, on back, finishes with the stand and
 * push_right_out animations. Unlike StoryAct, it sets no title and leaves swiping as CommonAct
 * sets it.
 */
package phone.com.belvilio.act;

import android.os.Bundle;
import android.view.KeyEvent;

import com.aoy.jinpa.R;

import phone.com.mediapad.fragment.TranslateFragment;

public class TranslateAct extends CommonAct {

	private TranslateFragment fragment;

	public TranslateAct() {
		super();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.frame_content_common);

		fragment = new TranslateFragment();

		getSupportFragmentManager().beginTransaction()
				.replace(R.id.content_frame, fragment).commit();

		// Data loading is requested with a 300 ms delay, because commit only schedules the
		// transaction and the fragment is not yet attached here.
		fragment.loadDataDelayed(300);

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
