/*
 * Closes the hint purchase dialog and leaves the coin balance and every slot unchanged.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;

final class HintPurchaseDismissListener implements View.OnClickListener
{
	final HintPurchaseDialogListener4 owner;
	private final Dialog dialog;

	HintPurchaseDismissListener(HintPurchaseDialogListener4 owner,Dialog dialog)
	{
	
		   this.owner=owner;
		
			this.dialog=dialog;
		
	}

	public void onClick(View v) {
		
		dialog.dismiss();

	}}
