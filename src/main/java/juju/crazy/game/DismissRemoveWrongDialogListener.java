package juju.crazy.game;

import android.app.Dialog;
import android.view.View;

final class DismissRemoveWrongDialogListener implements View.OnClickListener {
	RemoveWrongPurchaseDialogListener owner;
	private final Dialog dialog;
	
	DismissRemoveWrongDialogListener(RemoveWrongPurchaseDialogListener owner, Dialog dialog){
		this.owner = owner;
		this.dialog = dialog;
	}
	
	/**
	 * Closes the dialog only. No coins are charged and removedCount is unchanged.
	 */
	public final void onClick(View v) {
		dialog.dismiss();
	}
}
