/*
 * Opens the remove-a-wrong-letter dialog using the same layout as the hint dialog. The confirm
 * button gets WrongLetterRemovalConfirmListener and cancel gets WrongLetterDialogDismissListener,
 * and both share this Dialog so either can close it.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

final class WrongLetterRemovalListener implements View.OnClickListener {

	final SecondLevelGame game;

	WrongLetterRemovalListener(final SecondLevelGame game) {
		this.game = game;
	}

	@Override
	public final void onClick(final View view) {
		// A fresh Dialog is created on each click, and nothing is charged until the player
		// confirms.
		final Dialog dialog = new Dialog(game, android.R.style.Theme_Translucent_NoTitleBar);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog);
		final TextView textview = (TextView) dialog.findViewById(R.id.title);
		textview.setText("提示");
		final TextView textview1 = (TextView) dialog.findViewById(R.id.text);
		textview1.setText("你确定要花费30去掉一个错误答案吗？ ");
		final Button button = (Button) dialog.findViewById(R.id.confirm_button);
		button.setText("确定");
		final Button button1 = (Button) dialog.findViewById(R.id.cancel_button);
		button1.setOnClickListener(new WrongLetterDialogDismissListener(this, dialog));
		button.setOnClickListener(new WrongLetterRemovalConfirmListener(this, dialog));
		dialog.show();
	}
}
