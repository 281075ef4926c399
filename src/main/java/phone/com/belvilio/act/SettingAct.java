/*
 * Hosts a SettingsFragment in the content frame and, when back is pressed, finishes with the stand
 * and push_right_out animations.
 */
package phone.com.belvilio.act;

import android.os.Bundle;
import android.view.KeyEvent;

import com.aoy.jinpa.R;

import phone.com.mediapad.fragment.SettingsFragment;

/**
 * 设置页面
 * 
 */
public class SettingAct extends CommonAct {

	private SettingsFragment fragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.frame_content);

		fragment = new SettingsFragment();
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.content_frame, fragment).commit();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A repeat count of 0 means only the first down event of a held back key acts, so holding
		// the key finishes once. Other keys go to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			finish();
			overridePendingTransition(R.anim.stand, R.anim.push_right_out);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
