/*
 * Cancel button of ThirdLevelGame's 30-coin hint dialog. It only closes the dialog, leaving the
 * coins and the letter grid unchanged.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;

final class DismissThirdLevelHintListener implements View.OnClickListener {

	final ThirdLevelHintClickListener owner;
	private final Dialog dialog;

	DismissThirdLevelHintListener(ThirdLevelHintClickListener owner,
			Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}
}
