/*
 * Opens a confirmation dialog built from the shared layout, with the same title and message text
 * as HintPurchaseListener4's 90-coin hint prompt. Cancel goes to
 * DismissRemoveWrongDialogListener2, which only dismisses it. Each button listener receives this
 * object and the dialog.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

final class RemoveWrongPurchaseListener implements View.OnClickListener {
    final ThirdLevelGame game;
    
    RemoveWrongPurchaseListener(ThirdLevelGame game){
    	this.game = game;
    }
    
	/**
	 * Uses the same dialog layout as the other purchase prompts. Confirm goes to
	 * ConfirmRevealLetterListener.
	 */
	public final void onClick(View view) {
			
		final Dialog dialog = new Dialog(game ,android.R.style.Theme_Translucent_NoTitleBar);
		// Android requires requestWindowFeature to come before setContentView, so the title bar is
		// dropped before the layout is set.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		

		// Include dialog.xml file
		dialog.setContentView(R.layout.dialog);
		// Set dialog title
		((TextView) dialog.findViewById(R.id.title)).setText("提示");

		((TextView) dialog.findViewById(R.id.text))
				.setText("你确定要花费90金币来获取一个答案提示吗？ ");
		
		((Button) dialog.findViewById(R.id.confirm_button)).setText("确定");

		
		((Button) dialog.findViewById(R.id.cancel_button))
				.setOnClickListener(new DismissRemoveWrongDialogListener2(RemoveWrongPurchaseListener.this,dialog));
		((Button) dialog.findViewById(R.id.confirm_button))
		.setOnClickListener(new ConfirmRevealLetterListener(RemoveWrongPurchaseListener.this,dialog));
		
		dialog.show();

	}
}
