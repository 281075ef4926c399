/*
 * Opens the translate screen when its settings cell is activated. It starts the activity through
 * the owning SettingsFragment, then applies the same push-left transition as the other
 * screen-opening cells.
 */
package phone.com.mediapad.fragment;

import android.content.Intent;

import com.aoy.jinpa.R;

import phone.com.belvilio.act.TranslateAct;
import phone.com.belvilio.merge.CellActionListener;

final class TranslateClickListener
  implements CellActionListener
{
  final SettingsFragment owner;

  TranslateClickListener(SettingsFragment fragment)
  {
    this.owner = fragment;
  }

  @Override
  public final void onAction()
  {
    Intent intent = new Intent(this.owner.activity, TranslateAct.class);
    this.owner.startActivity(intent);
    this.owner.getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.stand);
  }
}
