/*
 * Opens the hint purchase prompt, a translucent untitled dialog built from money_dialog, with the
 * 90-coin price in its message. Cancel is wired to DismissHintDialogListener2 and OK to
 * ConfirmHintPurchaseListener. Both receive this listener so they can reach the game through
 * owner.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

final class HintPurchaseDialogListener2 implements View.OnClickListener {
	FirstLevelGame game;
	
	HintPurchaseDialogListener2(FirstLevelGame game){
		this.game = game;
	}
	
	/**
	 * Shows a confirm dialog, and only alert_dialog_ok spends coins. The 90 in the text must match the 90
	 * that ConfirmHintPurchaseListener deducts.
	 */
	public final void onClick(View v) {
		//弹出对话框提示用户消费
		Dialog purchaseDialog = new Dialog(game,
				android.R.style.Theme_Translucent_NoTitleBar);
		// This must come before setContentView, since Android rejects window feature requests once
		// content has been added.
		purchaseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		purchaseDialog.setContentView(R.layout.money_dialog);
		((TextView) purchaseDialog.findViewById(R.id.alert_dialog_title))
				.setText("提示"); 
		((TextView) purchaseDialog.findViewById(R.id.alert_dialog_message))
				.setText("你确定要花费"
						+ "90"
						+ "金币来获取一个答案提示吗？ ");
		((Button) purchaseDialog.findViewById(R.id.alert_dialog_ok))
				.setText("确定");
		((Button) purchaseDialog.findViewById(R.id.alert_dialog_cancel))
				.setOnClickListener(new DismissHintDialogListener2(this, purchaseDialog));
		((Button) purchaseDialog.findViewById(R.id.alert_dialog_ok))
				.setOnClickListener(new ConfirmHintPurchaseListener(this, purchaseDialog));
		purchaseDialog.show();
	}
}
