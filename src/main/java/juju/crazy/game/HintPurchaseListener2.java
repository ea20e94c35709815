/*
 * Opens the hint purchase dialog from the shared R.layout.dialog layout. The title and message
 * text are set here. Cancel gets HintDialogDismissListener2 and confirm gets
 * HintPurchaseConfirmListener3, and both hold the same Dialog so either can close it. No coins
 * move until confirm is pressed.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

final class HintPurchaseListener2 implements View.OnClickListener {

	final SecondLevelGame game;

	HintPurchaseListener2(final SecondLevelGame game) {
		this.game = game;
	}

	@Override
	public final void onClick(final View view) {
		// A new Dialog is built and shown on every click of the hint button.
		final Dialog dialog = new Dialog(game, android.R.style.Theme_Translucent_NoTitleBar);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog);
		final TextView textview = (TextView) dialog.findViewById(R.id.title);
		textview.setText("提示");
		final TextView textview1 = (TextView) dialog.findViewById(R.id.text);
		textview1.setText("你确定要花费90金币来获取一个答案提示吗？ ");
		final Button button = (Button) dialog.findViewById(R.id.confirm_button);
		button.setText("确定");
		final Button button1 = (Button) dialog.findViewById(R.id.cancel_button);
		button1.setOnClickListener(new HintDialogDismissListener2(this, dialog));
		button.setOnClickListener(new HintPurchaseConfirmListener3(this, dialog));
		dialog.show();
	}

}
