/*
 * Cancel button handler for the dialog built by RemoveWrongDialogListener. It just dismisses the
 * dialog, so no coins are taken.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;

final class DismissDialogListener implements View.OnClickListener {
	final RemoveWrongDialogListener owner;
	private final Dialog dialog;

	DismissDialogListener(final RemoveWrongDialogListener owner,
			final Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}
}
