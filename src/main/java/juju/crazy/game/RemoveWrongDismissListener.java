/*
 * Cancel action of the remove-wrong-letter dialog: a click only dismisses the dialog passed in, so
 * no coins are charged.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;

final class RemoveWrongDismissListener implements View.OnClickListener {

	final RemoveWrongDialogListener2	owner;
	private final Dialog				dialog;

	RemoveWrongDismissListener(RemoveWrongDialogListener2 removewrongdialoglistener2, Dialog dialog) {
		owner = removewrongdialoglistener2;
		this.dialog = dialog;
	}

	public final void onClick(View v) {
		dialog.dismiss();
	}

}
