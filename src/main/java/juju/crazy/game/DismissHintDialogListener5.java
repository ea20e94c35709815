/*
 * Dismisses the hint purchase dialog as its cancel button's listener, so nothing is charged and no
 * slot or grid cell changes.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;

final class DismissHintDialogListener5 implements View.OnClickListener {
	private final Dialog dialog;
    final HintPurchaseListener4 parent;
    
    DismissHintDialogListener5(HintPurchaseListener4 parent, Dialog dialog){
    	this.parent = parent;
    	this.dialog = dialog;
    }
    
	public final void onClick(View view) {
		dialog.dismiss();

	}

}
