/*
 * Opens the same custom_dialog layout as the hint purchase, asking whether to spend 30 coins to
 * remove a wrong letter. btn_no becomes the confirm button with RemoveWrongConfirmListener2, which
 * does the charge and the hiding; btn_no1 gets RemoveWrongDismissListener, which only closes the
 * dialog.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

final class RemoveWrongDialogListener2 implements View.OnClickListener {

	final FirstLevelGame	game;

	RemoveWrongDialogListener2(FirstLevelGame firstLevelGame) {
		game = firstLevelGame;
	}

	public final void onClick(View v) {
		// A new Dialog is made on each click and passed to both listeners, so either one dismisses
		// this dialog.
		final Dialog dialog = new Dialog(game, android.R.style.Theme_Translucent_NoTitleBar);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.custom_dialog);
		TextView title = (TextView) dialog.findViewById(R.id.title);
		title.setText("提示");
		TextView info = (TextView) dialog.findViewById(R.id.title_text);
		info.setText("你确定要花费30去掉一个错误答案吗？ ");
		Button okButton = (Button) dialog.findViewById(R.id.btn_no);
		okButton.setText("确定");
		Button cancelButton = (Button) dialog.findViewById(R.id.btn_no1);
		cancelButton.setOnClickListener(new RemoveWrongDismissListener(this, dialog));
		okButton = (Button) dialog.findViewById(R.id.btn_no);
		okButton.setOnClickListener(new RemoveWrongConfirmListener2(this, dialog));
		dialog.show();
	}
}
