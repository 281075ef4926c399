/*
 * Runs the cleanup off the UI thread: confirming the dialog starts a new thread running a
 * CleanCacheTask, and the dialog callback returns at once.
 */
package phone.com.mediapad.fragment;

import android.content.DialogInterface;

final class CleanCacheDialogListener
  implements DialogInterface.OnClickListener
{
  final CleanCacheClickListener owner;

  CleanCacheDialogListener(CleanCacheClickListener listener)
  {
    this.owner = listener;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    new Thread(new CleanCacheTask(this)).start();
  }
}
