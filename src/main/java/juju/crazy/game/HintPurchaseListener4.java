/*
 * Opens a confirmation dialog offering a hint for 90 coins, built from the shared dialog layout.
 * Cancel goes to DismissHintDialogListener5, which only dismisses it. Confirm goes to
 * HintConfirmListener2, which dismisses it, charges the coins and places a letter. Both get this
 * listener so they can reach game.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

final class HintPurchaseListener4 implements View.OnClickListener {
    final ThirdLevelGame game;
    
    HintPurchaseListener4(ThirdLevelGame game){
    	this.game = game;
    }
    
	public final void onClick(View view) {
			
		final Dialog dialog = new Dialog(game ,android.R.style.Theme_Translucent_NoTitleBar);
		// Android requires requestWindowFeature to come before setContentView.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);	
		dialog.setContentView(R.layout.dialog);
		((TextView) dialog.findViewById(R.id.title)).setText("提示");
		((TextView) dialog.findViewById(R.id.text))
				.setText("你确定要花费90金币来获取一个答案提示吗？ ");
		
		((Button) dialog.findViewById(R.id.confirm_button)).setText("确定");
		
		
		((Button) dialog.findViewById(R.id.cancel_button))
				.setOnClickListener(new DismissHintDialogListener5(HintPurchaseListener4.this,dialog));
		((Button) dialog.findViewById(R.id.confirm_button))
		.setOnClickListener(new HintConfirmListener2(HintPurchaseListener4.this,dialog));
		
		dialog.show();

	}
}
