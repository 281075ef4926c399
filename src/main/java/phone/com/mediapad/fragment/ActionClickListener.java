/*
 * Click listener bound to a GuessNextFragment; its onClick leaves both the clicked view and the
 * fragment unchanged.
 */
package phone.com.mediapad.fragment;

import android.view.View;

final class ActionClickListener
  implements View.OnClickListener
{
  final GuessNextFragment owner;

  ActionClickListener(GuessNextFragment fragment)
  {
    this.owner = fragment;
  }

  @Override
  public final void onClick(View view)
  {
  }
}
