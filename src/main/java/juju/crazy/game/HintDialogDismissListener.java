package juju.crazy.game;

import android.app.Dialog;
import android.view.View;

final class HintDialogDismissListener implements View.OnClickListener {

	final HintPurchaseDialogListener3	owner;
	private final Dialog				dialog;

	HintDialogDismissListener(HintPurchaseDialogListener3 hintpurchasedialoglistener3, Dialog dialog1) {
		owner = hintpurchasedialoglistener3;
		dialog = dialog1;
	}

	/**
	 * Cancel path: closes the dialog and leaves coins, slots and hintCount unchanged.
	 */
	public final void onClick(View v) {
		dialog.dismiss();
	}

}
