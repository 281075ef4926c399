/*
 * Listener for the hidden user-info cell of a SettingsFragment; its onAction leaves the fragment
 * unchanged.
 */
package phone.com.mediapad.fragment;

import phone.com.belvilio.merge.CellActionListener;

final class UserInfoListener
  implements CellActionListener
{
  final SettingsFragment owner;

  UserInfoListener(SettingsFragment fragment)
  {
    this.owner = fragment;
  }

  @Override
  public final void onAction()
  {
  }
}
