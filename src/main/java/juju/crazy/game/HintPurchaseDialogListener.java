/*
 * Opens a confirmation dialog asking whether to spend 90 coins on an answer hint. Each click
 * builds a fresh translucent Dialog from R.layout.alertdialog. The cancel button gets a
 * DismissHintDialogListener, and the OK button gets a HintPurchaseConfirmListener, which does the
 * charging.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

/**
 * 弹出一个询问框让用户确定是否购买提示的监听器
 * 
 * 
 */
final class HintPurchaseDialogListener implements View.OnClickListener {
	final FirstLevelGame game;

	HintPurchaseDialogListener(final FirstLevelGame game) {
		this.game = game;
	}

	@Override
	public final void onClick(View v) {
		final Dialog dialog = new Dialog(game,
				android.R.style.Theme_Translucent_NoTitleBar);
		// Android requires window features to be requested before setContentView adds content.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.alertdialog);
		TextView title = (TextView) dialog.findViewById(R.id.title);
		title.setText("提示");
		TextView indication = (TextView) dialog.findViewById(R.id.mmm);
		indication.setText("你确定要花费90金币来获取一个答案提示吗？ ");
		Button okButton = (Button) dialog.findViewById(R.id.positiveButton);
		okButton.setText("确定");
		Button cancelButton = (Button) dialog.findViewById(R.id.negativeButton);
		cancelButton.setOnClickListener(new DismissHintDialogListener(this, dialog));
		okButton.setOnClickListener(new HintPurchaseConfirmListener(this, dialog));
		dialog.show();
	}
}
