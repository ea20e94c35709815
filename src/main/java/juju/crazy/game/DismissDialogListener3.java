/*
 * Closes the dialog it was built with when clicked. Nothing else on the start screen changes.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;

final class DismissDialogListener3 implements View.OnClickListener {

	final StartActivity owner;
	private final Dialog dialog;

	DismissDialogListener3(StartActivity owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}
}
