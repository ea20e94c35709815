/*
 * Closes the hint dialog on cancel; no coins are charged and no slot changes. The owner field is
 * not read.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;

final class HintCancelListener implements View.OnClickListener{
	final HintPurchaseListener3 owner;
	private final Dialog dialog;
	HintCancelListener(HintPurchaseListener3 owner,Dialog dialog){
		this.owner=owner;
		this.dialog=dialog;
	}
	
	@Override
	public final void onClick(View view) {
		dialog.dismiss();		
	}
}
