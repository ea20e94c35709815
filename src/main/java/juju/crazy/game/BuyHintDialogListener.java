/*
 * Opens a confirm dialog asking whether to spend 90 coins on an answer hint, using the
 * a_dialog_alert_money layout. The relabelled btnCancel button runs ConfirmBuyHintListener, and
 * btnNoCancel runs DismissBuyHintDialogListener. Both listeners hold this object and the dialog.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

final class BuyHintDialogListener implements View.OnClickListener {
	final SecondLevelGame secondLevelGame;

	BuyHintDialogListener(SecondLevelGame secondLevelGame) {
		this.secondLevelGame = secondLevelGame;

	}

	public final void onClick(View v) {
		Dialog dialog = new Dialog(secondLevelGame,
				android.R.style.Theme_Translucent_NoTitleBar);// 创建自定义样式dialog
		// The no-title feature is requested before setContentView, because Android accepts window
		// features only before content is added.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		dialog.setContentView(R.layout.a_dialog_alert_money);// 设置布局
		((TextView) dialog.findViewById(R.id.tvTitle)).setText("提示");
		((TextView) dialog.findViewById(R.id.tvMessage))
				.setText("你确定要花费90金币来获取一个答案提示吗？ ");
		((Button) dialog.findViewById(R.id.btnCancel)).setText("确定");
		((Button) dialog.findViewById(R.id.btnNoCancel)).setOnClickListener(
				new DismissBuyHintDialogListener(this,dialog));
		((Button) dialog.findViewById(R.id.btnCancel)).setOnClickListener(
				new ConfirmBuyHintListener(this,dialog));
		dialog.show();
	}

}
