/*
 * Dismisses the hint dialog opened by WrongAnswerClickListener, leaving the player's coins
 * untouched.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;

final class CancelDialogClickListener implements View.OnClickListener {
	final WrongAnswerClickListener owner;
	private final Dialog dialog;

	CancelDialogClickListener(WrongAnswerClickListener owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	/**
	 * Only closes the dialog; the purchase happens in ConfirmDeductClickListener instead.
	 */
	public final void onClick(View v) {
		this.dialog.dismiss();
	}
}
