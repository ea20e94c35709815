/*
 * Cancel button of the 90-coin hint dialog. It closes the dialog without charging coins or filling
 * an answer slot.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;

final class DismissHintDialogListener4 implements View.OnClickListener {

	final HintPurchaseClickListener owner;
	private final Dialog dialog;

	DismissHintDialogListener4(HintPurchaseClickListener owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}
}
