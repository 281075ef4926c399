/*
 * Click handler for one kana cell: plays voices/ plus the item's file through the shared
 * AudioPlayer, then shows hiragana, katakana and pronunciation, one per line, in the adapter's
 * toast.
 */
package phone.com.mediapad.adapter;

import android.view.View;

import com.belvilio.mmutils.AudioPlayer;

import phone.com.mediapad.model.KanaSound;

final class SyllabaryClickListener implements View.OnClickListener {
	private final KanaSound kanaSound;
	final SyllabaryAdapter adapter;

	SyllabaryClickListener(SyllabaryAdapter adapter, final KanaSound kanaSound) {
		this.adapter = adapter;
		this.kanaSound = kanaSound;
	}

	@Override
	public void onClick(View v) {
		AudioPlayer.getInstance().play(adapter.context, "voices/"
			+ kanaSound.file);
		adapter.toast.setText(" " + kanaSound.hiragana + " \n "
			+ kanaSound.katakana + " \n " + kanaSound.pronounce + " ");
		adapter.toast.show();
	}
}
