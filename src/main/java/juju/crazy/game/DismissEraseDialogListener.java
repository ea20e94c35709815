/*
 * Handles the cancel button of the erase purchase dialog by dismissing it, leaving coins and grid
 * cells unchanged.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;

final class DismissEraseDialogListener implements View.OnClickListener {
	final BuyEraseDialogListener owner;
	private final Dialog dialog;

	DismissEraseDialogListener(BuyEraseDialogListener buyEraseDialogListener,
			Dialog dialog) {
		this.owner=buyEraseDialogListener;
		this.dialog = dialog;
	}

	public final void onClick(View v) {
		dialog.dismiss();

	}

}
