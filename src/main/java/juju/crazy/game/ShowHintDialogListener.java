/*
 * Opens a confirm dialog offering to remove one wrong answer for 30 coins, with the same layout
 * and nearly the same text as the erase dialog. The relabelled btnCancel button runs
 * ConfirmHintListener, and btnNoCancel runs DismissHintDialogListener3. Both listeners hold this
 * object and the dialog.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

final class ShowHintDialogListener implements View.OnClickListener {
	final SecondLevelGame secondLevelGame;

	ShowHintDialogListener(SecondLevelGame secondLevelGame) {
		this.secondLevelGame = secondLevelGame;

	}

	public final void onClick(View v) {
		Dialog dialog = new Dialog(secondLevelGame,
				android.R.style.Theme_Translucent_NoTitleBar);// 创建自定义样式dialog

		// The title feature is dropped before setContentView, which Android requires for window
		// features.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		dialog.setContentView(R.layout.a_dialog_alert_money);// 设置布局

		((TextView) dialog.findViewById(R.id.tvTitle)).setText("提示");
		((TextView) dialog.findViewById(R.id.tvMessage))
				.setText("你确定要花费30去掉一个错误答案吗？");
		((Button) dialog.findViewById(R.id.btnCancel)).setText("确定");
		((Button) dialog.findViewById(R.id.btnNoCancel)).setOnClickListener(
		new DismissHintDialogListener3(this,dialog));
		((Button) dialog.findViewById(R.id.btnCancel)).setOnClickListener(
		new ConfirmHintListener(this,dialog));
		dialog.show();// 显示dialog
	}

}
