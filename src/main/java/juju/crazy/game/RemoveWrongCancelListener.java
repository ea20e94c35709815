/*
 * Dismisses the decoy-removal dialog on cancel; no coins are charged and no tiles change. The
 * owner field is stored but never read.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;

final class RemoveWrongCancelListener implements View.OnClickListener{
	final RemoveWrongAnswerPurchaseListener owner;
	private final Dialog dialog;
	RemoveWrongCancelListener(RemoveWrongAnswerPurchaseListener owner,Dialog dialog){
		this.owner=owner;
		this.dialog=dialog;
	}
	
	@Override
	public final void onClick(View view) {
		dialog.dismiss();
	}
}
