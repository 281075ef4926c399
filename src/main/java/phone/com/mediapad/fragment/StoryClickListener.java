/*
 * Opens the story screen when its settings cell is activated. It starts the activity through the
 * owning SettingsFragment, then slides the new screen in with a push-left animation.
 */
package phone.com.mediapad.fragment;

import android.content.Intent;

import com.aoy.jinpa.R;

import phone.com.belvilio.act.StoryAct;
import phone.com.belvilio.merge.CellActionListener;

final class StoryClickListener
  implements CellActionListener
{
  final SettingsFragment owner;

  StoryClickListener(SettingsFragment fragment)
  {
    this.owner = fragment;
  }

  @Override
  public final void onAction()
  {
    Intent intent = new Intent(this.owner.activity, StoryAct.class);
    this.owner.startActivity(intent);
    this.owner.getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.stand);
  }
}
