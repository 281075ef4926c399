package phone.com.belvilio.act;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * OK on the missing-Flash dialog: opens the Flash player's page in the app market.
 */
final class PositiveDialogListener implements DialogInterface.OnClickListener {

	final EntryHrefAct activity;

	PositiveDialogListener(EntryHrefAct activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
		// A market: URI needs an app that handles it; without one, startActivity throws
		// ActivityNotFoundException.
		activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=com.adobe.flashplayer")));
	}
}
