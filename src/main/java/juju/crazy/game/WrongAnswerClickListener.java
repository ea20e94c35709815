/*
 * Builds and shows the hint dialog that asks the player to spend 30 coins to remove a wrong
 * letter. Cancel closes it. Confirm hands the dialog to ConfirmDeductClickListener, which takes
 * the coins.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

final class WrongAnswerClickListener implements View.OnClickListener {
	final FirstLevelGame game;

	WrongAnswerClickListener(FirstLevelGame game) {
		this.game = game;
	}

	public final void onClick(View v) {
		// A translucent, untitled theme lets the custom dialog layout draw its own frame over the
		// game screen.
		Dialog dialog = new Dialog(game, android.R.style.Theme_Translucent_NoTitleBar);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog);

		TextView titleView = (TextView) dialog.findViewById(R.id.title);
		titleView.setText("提示");
		TextView contentView = (TextView) dialog.findViewById(R.id.text);
		contentView.setText("你确定要花费30去掉一个错误答案吗？");
		Button buttonView = (Button) dialog.findViewById(R.id.confirm_button);
		buttonView.setText("确定");
		Button buttonView2 = (Button) dialog.findViewById(R.id.cancel_button);
		buttonView2.setOnClickListener(new CancelDialogClickListener(this, dialog));
		// Looks up the same confirm button as buttonView, so the text and listener end up on one
		// view.
		Button buttonView3 = (Button) dialog.findViewById(R.id.confirm_button);
		buttonView3.setOnClickListener(new ConfirmDeductClickListener(this, dialog));

		dialog.show();
	}
}
