/*
 * Receives a computed cache size and re-posts it to the SettingsFragment handler, so a
 * CacheSizeUpdater writes it into the clean cell on that handler's thread.
 */
package phone.com.mediapad.fragment;

import com.belvilio.mmutils.CacheSizeListener;

final class CacheSizeCallback
  implements CacheSizeListener
{
  final SettingsFragment owner;

  CacheSizeCallback(SettingsFragment fragment)
  {
    this.owner = fragment;
  }

  @Override
  public final void onSizeCalculated(long size)
  {
    this.owner.handler.post(new CacheSizeUpdater(this, size));
  }
}
