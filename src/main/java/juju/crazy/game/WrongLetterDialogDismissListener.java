package juju.crazy.game;

import android.app.Dialog;
import android.view.View;

/**
 * Cancel button. It closes the dialog and changes no coins or grid cells.
 */
final class WrongLetterDialogDismissListener implements View.OnClickListener {
	final WrongLetterRemovalListener owner;
	private final Dialog dialog;

	WrongLetterDialogDismissListener(final WrongLetterRemovalListener wrongletterremovallistener,
			final Dialog dialog1) {
		owner = wrongletterremovallistener;
		dialog = dialog1;
	}

	@Override
	public final void onClick(final View view) {
		dialog.dismiss();
	}
}
