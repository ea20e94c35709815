/*
 * Handles the cancel button of the dialog opened by ShowHintDialogListener by dismissing it,
 * without any charge.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;

final class DismissHintDialogListener3 implements View.OnClickListener {
	final ShowHintDialogListener owner;
	private final Dialog dialog;

	DismissHintDialogListener3(ShowHintDialogListener showHintDialogListener,
			Dialog dialog) {
		this.owner=showHintDialogListener;
		this.dialog = dialog;
	}

	public final void onClick(View v) {
		dialog.dismiss();

	}

}
