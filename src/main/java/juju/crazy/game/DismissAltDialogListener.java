/*
 * Cancel button handler for the remove-wrong-letter dialog built by RemoveWrongDialogAltListener.
 * It only closes that dialog and charges nothing.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;

final class DismissAltDialogListener implements View.OnClickListener {
	final RemoveWrongDialogAltListener owner;
	private final Dialog dialog;

	DismissAltDialogListener(final RemoveWrongDialogAltListener owner,
			final Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}
}
