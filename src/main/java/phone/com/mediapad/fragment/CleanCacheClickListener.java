/*
 * Asks for confirmation before clearing the cache. Activating the clean cell shows an info dialog
 * whose OK button is wired to CleanCacheDialogListener. Cancel has no listener and only dismisses
 * the dialog.
 */
package phone.com.mediapad.fragment;

import android.app.AlertDialog;

import com.aoy.jinpa.R;

import phone.com.belvilio.merge.CellActionListener;

final class CleanCacheClickListener
  implements CellActionListener
{
  final SettingsFragment owner;

  CleanCacheClickListener(SettingsFragment fragment)
  {
    this.owner = fragment;
  }

  @Override
  public final void onAction()
  {
    new AlertDialog.Builder(this.owner.activity).setIcon(android.R.drawable.ic_dialog_info).setTitle(R.string.common_tip_dialog_title).setMessage(R.string.comfirm_to_clean_cache).setPositiveButton(R.string.ok, new CleanCacheDialogListener(this)).setNegativeButton(R.string.cancel, null).show();
  }
}
