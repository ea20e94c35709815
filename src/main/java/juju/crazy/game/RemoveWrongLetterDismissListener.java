package juju.crazy.game;

import android.app.Dialog;
import android.view.View;

final class RemoveWrongLetterDismissListener implements View.OnClickListener
{
	final RemoveWrongLetterDialogListener removeDialog;
	private final Dialog dialog;

	RemoveWrongLetterDismissListener(RemoveWrongLetterDialogListener  rwldl,Dialog d)
	{
		   removeDialog=rwldl;
			dialog=d;
		
	}

	/**
	 * Cancel path: closes the dialog only, and the coin balance stays unchanged.
	 */
	public void onClick(View v) {
		
		dialog.dismiss();

	}}
