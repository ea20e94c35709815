/*
 * Dismisses the remove-wrong-letter dialog as its cancel button's listener, so no coins are
 * charged and no grid cell is hidden.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;

final class DismissRemoveDialogListener implements View.OnClickListener {
	private final Dialog dialog;
    final WrongAnswerRemovePurchaseListener parent;
    
    DismissRemoveDialogListener(WrongAnswerRemovePurchaseListener parent, Dialog dialog){
    	this.parent = parent;
    	this.dialog = dialog;
    }
    
	public final void onClick(View view) {
		dialog.dismiss();

	}

}
