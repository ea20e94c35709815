/*
 * Opens a translucent, untitled dialog from custom_dialog that asks whether to spend 90 coins on
 * an answer hint. btn_no is relabelled as the confirm button and wired to
 * HintPurchaseConfirmListener2, which does the charge; btn_no1 gets HintDialogDismissListener,
 * which only closes the dialog.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

final class HintPurchaseDialogListener3 implements View.OnClickListener {

	final FirstLevelGame	game;

	HintPurchaseDialogListener3(FirstLevelGame firstLevelGame) {
		game = firstLevelGame;
	}

	public final void onClick(View v) {
		// Each click builds a new Dialog, and both listeners receive that instance so they dismiss
		// the one being shown.
		final Dialog dialog = new Dialog(game, android.R.style.Theme_Translucent_NoTitleBar);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.custom_dialog);
		TextView title = (TextView) dialog.findViewById(R.id.title);
		title.setText("提示");
		TextView info = (TextView) dialog.findViewById(R.id.title_text);
		info.setText("你确定要花费90金币来获取一个答案提示吗？ ");
		Button okButton = (Button) dialog.findViewById(R.id.btn_no);
		okButton.setText("确定");
		Button cancelButton = (Button) dialog.findViewById(R.id.btn_no1);
		cancelButton.setOnClickListener(new HintDialogDismissListener(this, dialog));
		okButton = (Button) dialog.findViewById(R.id.btn_no);
		okButton.setOnClickListener(new HintPurchaseConfirmListener2(this, dialog));
		dialog.show();
	}
}
