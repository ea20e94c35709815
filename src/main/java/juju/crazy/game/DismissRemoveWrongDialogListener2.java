/*
 * Dismisses the dialog opened by RemoveWrongPurchaseListener as its cancel button's listener, so
 * nothing is charged or changed in the game.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;

final class DismissRemoveWrongDialogListener2 implements View.OnClickListener {
	private final Dialog dialog;
    final RemoveWrongPurchaseListener parent;
    
    DismissRemoveWrongDialogListener2(RemoveWrongPurchaseListener parent, Dialog dialog){
    	this.parent = parent;
    	this.dialog = dialog;
    }
    
	public final void onClick(View view) {
		dialog.dismiss();

	}

}
