/*
 * Dismisses the hint purchase dialog from its cancel button, so no coins are spent and hintCount
 * stays unchanged.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;

final class DismissHintDialogListener2 implements View.OnClickListener {
	HintPurchaseDialogListener2 owner;
	private final Dialog dialog;
	
	DismissHintDialogListener2(HintPurchaseDialogListener2 owner, Dialog dialog){
		this.owner = owner;
		this.dialog = dialog;
	}
	
	public final void onClick(View v) {
		dialog.dismiss();
	}
}
