/*
 * Cancel action of the hint purchase dialog: a click only dismisses the dialog it was built with,
 * so it charges nothing and places no letter.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;

final class HintDialogDismissListener implements View.OnClickListener {

	final HintPurchaseDialogListener3	owner;
	private final Dialog				dialog;

	HintDialogDismissListener(HintPurchaseDialogListener3 owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	public final void onClick(View v) {
		dialog.dismiss();
	}

}
