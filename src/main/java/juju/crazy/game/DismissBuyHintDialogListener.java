/*
 * Handles the cancel button of the hint purchase dialog by dismissing it; no coins are charged and
 * the game state is untouched.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;

final class DismissBuyHintDialogListener implements View.OnClickListener {
	final BuyHintDialogListener owner;
	private final Dialog dialog;

	DismissBuyHintDialogListener(BuyHintDialogListener buyHintDialogListener,
			Dialog dialog) {
		this.owner = buyHintDialogListener;
		this.dialog = dialog;
	}

	public final void onClick(View v) {
		dialog.dismiss();

	}

}
