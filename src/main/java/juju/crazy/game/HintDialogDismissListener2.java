/*
 * Cancel button of the hint dialog. It only dismisses the dialog, so no coins are taken and
 * hintCount stays unchanged.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;

final class HintDialogDismissListener2 implements View.OnClickListener {
	final HintPurchaseListener2 owner;
	private final Dialog dialog;

	HintDialogDismissListener2(final HintPurchaseListener2 owner,
			final Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(final View view) {
		dialog.dismiss();
	}
}
