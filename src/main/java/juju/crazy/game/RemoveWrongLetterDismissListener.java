/*
 * Closes the wrong-letter removal dialog and leaves the coin balance and the letter grid
 * unchanged.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;

final class RemoveWrongLetterDismissListener implements View.OnClickListener
{
	final RemoveWrongLetterDialogListener owner;
	private final Dialog dialog;

	RemoveWrongLetterDismissListener(RemoveWrongLetterDialogListener  owner,Dialog dialog)
	{
		   this.owner=owner;
			this.dialog=dialog;
		
	}

	public void onClick(View v) {
		
		dialog.dismiss();

	}}
