/*
 * Click listener bound to a SoundFragment's refresh view; its onClick leaves the view and the
 * fragment unchanged.
 */
package phone.com.mediapad.fragment;

import android.view.View;

final class RefreshClickListener
  implements View.OnClickListener
{
  final SoundFragment owner;

  RefreshClickListener(SoundFragment fragment)
  {
    this.owner = fragment;
  }

  @Override
  public final void onClick(View view)
  {
  }
}
