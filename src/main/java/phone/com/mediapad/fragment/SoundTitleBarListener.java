/*
 * Title-bar listener bound to a SoundFragment; a left-button click reaches onLeftClick without
 * changing any state.
 */
package phone.com.mediapad.fragment;

import phone.com.belvilio.merge.TitleBarListener;

final class SoundTitleBarListener
  implements TitleBarListener
{
  final SoundFragment owner;

  SoundTitleBarListener(SoundFragment fragment)
  {
    this.owner = fragment;
  }

  @Override
  public final void onLeftClick()
  {
  }
}
