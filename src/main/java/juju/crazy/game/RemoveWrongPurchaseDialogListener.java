/*
 * Opens the prompt for buying the removal of a wrong letter. It is a translucent untitled dialog
 * from money_dialog, with the 30-coin price in its message. Cancel is wired to
 * DismissRemoveWrongDialogListener. OK is wired to ConfirmRemoveWrongPurchaseListener, which
 * charges the coins and hides a grid cell. Both receive this listener and reach the game through
 * owner.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

final class RemoveWrongPurchaseDialogListener implements View.OnClickListener {
	FirstLevelGame game;
	
	RemoveWrongPurchaseDialogListener(FirstLevelGame game){
		this.game = game;
	}
	
	/**
	 * Uses the same dialog layout as the hint purchase. The 30 in the text must match the 30 that
	 * ConfirmRemoveWrongPurchaseListener deducts, and only alert_dialog_ok spends coins.
	 */
	public final void onClick(View v) {
		//弹出对话框提示用户消费
		Dialog purchaseDialog = new Dialog(game,
				android.R.style.Theme_Translucent_NoTitleBar);
		// This must precede setContentView, because window features cannot be requested after
		// content is added.
		purchaseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		purchaseDialog.setContentView(R.layout.money_dialog);
		((TextView) purchaseDialog.findViewById(R.id.alert_dialog_title))
				.setText("提示");
		((TextView) purchaseDialog.findViewById(R.id.alert_dialog_message))
				.setText("你确定要花费"
						+ "30"
						+ "去掉一个错误答案吗？ ");
		((Button) purchaseDialog.findViewById(R.id.alert_dialog_ok))
				.setText("确定");
		((Button) purchaseDialog.findViewById(R.id.alert_dialog_cancel))
				.setOnClickListener(new DismissRemoveWrongDialogListener(this, purchaseDialog));
		((Button) purchaseDialog.findViewById(R.id.alert_dialog_ok))
				.setOnClickListener(new ConfirmRemoveWrongPurchaseListener(this, purchaseDialog));
		purchaseDialog.show();
	}
}
