/*
 * Runs on the SettingsFragment handler after the cleanup. It shows a toast, then measures the
 * cache again so the clean cell shows the new size.
 */
package phone.com.mediapad.fragment;

import phone.com.belvilio.view.MyToast;

final class CleanCacheDoneRunnable
  implements Runnable
{
  final CleanCacheTask owner;

  CleanCacheDoneRunnable(CleanCacheTask task)
  {
    this.owner = task;
  }

  @Override
  public final void run()
  {
    new MyToast(this.owner.owner.owner.owner.activity, 1).show();
    this.owner.owner.owner.owner.refreshCacheSize();
  }
}
