/*
 * Title-bar listener bound to a GuessNextFragment; a left-button click reaches onLeftClick without
 * changing any state.
 */
package phone.com.mediapad.fragment;

import phone.com.belvilio.merge.TitleBarListener;

final class ActionTitleBarListener
  implements TitleBarListener
{
  final GuessNextFragment owner;

  ActionTitleBarListener(GuessNextFragment fragment)
  {
    this.owner = fragment;
  }

  @Override
  public final void onLeftClick()
  {
  }
}
