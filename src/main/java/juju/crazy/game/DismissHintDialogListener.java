/*
 * Cancel button handler for the hint-purchase dialog built by HintPurchaseDialogListener. It
 * closes the dialog without touching the coin balance.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;

final class DismissHintDialogListener implements View.OnClickListener {
	final HintPurchaseDialogListener owner;
	private final Dialog dialog;

	DismissHintDialogListener(final HintPurchaseDialogListener owner,
			final Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}
}
