/*
 * Background body of the cleanup. Through the listener chain it reaches the SettingsFragment,
 * clears the cache via clearCache, then posts CleanCacheDoneRunnable to the fragment handler for
 * the UI follow-up.
 */
package phone.com.mediapad.fragment;

final class CleanCacheTask
  implements Runnable
{
  final CleanCacheDialogListener owner;

  CleanCacheTask(CleanCacheDialogListener listener)
  {
    this.owner = listener;
  }

  @Override
  public final void run()
  {
    SettingsFragment.clearCache(this.owner.owner.owner);
    this.owner.owner.owner.handler.post(new CleanCacheDoneRunnable(this));
  }
}
