/*
 * Opens a confirmation dialog offering to remove one wrong letter for 30 coins, built from the
 * shared dialog layout. Cancel goes to DismissRemoveDialogListener, which only dismisses it.
 * Confirm goes to RemoveWrongConfirmListener4, which charges 30 coins and hides the grid cell
 * holding the next decoy letter.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

final class WrongAnswerRemovePurchaseListener implements View.OnClickListener {
    final ThirdLevelGame game;
    
    WrongAnswerRemovePurchaseListener(ThirdLevelGame game){
    	this.game = game;
    }
    
	public final void onClick(View view) {
			
		final Dialog dialog = new Dialog(game ,android.R.style.Theme_Translucent_NoTitleBar);
		// Android requires requestWindowFeature to come before setContentView.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);	
		dialog.setContentView(R.layout.dialog);
		((TextView) dialog.findViewById(R.id.title)).setText("提示");
		((TextView) dialog.findViewById(R.id.text))
				.setText("你确定要花费30去掉一个错误答案吗？ ");
		
		((Button) dialog.findViewById(R.id.confirm_button)).setText("确定");
		
		
		((Button) dialog.findViewById(R.id.cancel_button))
				.setOnClickListener(new DismissRemoveDialogListener(WrongAnswerRemovePurchaseListener.this,dialog));
		((Button) dialog.findViewById(R.id.confirm_button))
		.setOnClickListener(new RemoveWrongConfirmListener4(WrongAnswerRemovePurchaseListener.this,dialog));
		
		dialog.show();

	}
}
