/*
 * Cancel button of the remove-a-wrong-letter dialog. It only dismisses the dialog, so Money and
 * removedCount are left unchanged.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;

final class WrongLetterDialogDismissListener implements View.OnClickListener {
	final WrongLetterRemovalListener owner;
	private final Dialog dialog;

	WrongLetterDialogDismissListener(final WrongLetterRemovalListener owner,
			final Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(final View view) {
		dialog.dismiss();
	}
}
