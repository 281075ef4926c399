/*
 * Title-bar listener that stores its SettingsFragment and ignores left clicks, since onLeftClick
 * is empty.
 */
package phone.com.mediapad.fragment;

import phone.com.belvilio.merge.TitleBarListener;

final class SettingsTitleBarListener
  implements TitleBarListener
{
  final SettingsFragment owner;

  SettingsTitleBarListener(SettingsFragment fragment)
  {
    this.owner = fragment;
  }

  @Override
  public final void onLeftClick()
  {
  }
}
