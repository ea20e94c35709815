/*
 * Cancels the clicked dialog, whichever button was pressed, and keeps the UpdateCheckHandler
 * passed at construction.
 */
package juju.crazy.game;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {
	final UpdateCheckHandler dialogOwner;

	CancelDialogListener(UpdateCheckHandler owner) {
		dialogOwner = owner;
	}

	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
