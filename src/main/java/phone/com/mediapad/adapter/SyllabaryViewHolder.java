/*
 * Holds the four child views that SyllabaryAdapter.getView looks up per cell.
 */
package phone.com.mediapad.adapter;

import android.view.View;
import android.widget.TextView;

final class SyllabaryViewHolder {
	View container;
	TextView hiragana;
	TextView katakana;
	TextView pronounce;
}
