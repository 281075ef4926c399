/*
 * Dialog button listener that cancels the dialog it was clicked in and ignores which button id was
 * pressed.
 */
package phone.com.belvilio.act;

import android.content.DialogInterface;

final class EntryHrefDialogCancelListener implements DialogInterface.OnClickListener {

	final EntryHrefAct activity;

	EntryHrefDialogCancelListener(EntryHrefAct activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
		dialog.cancel();
	}

}
