/*
 * Shows the 30-coin remove-a-wrong-letter confirmation dialog. Its cancel button gets a
 * DismissDialogListener and OK gets a RemoveWrongConfirmListener, which allows up to 21 removals.
 * Each click creates a new Dialog instance.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

final class RemoveWrongDialogListener implements View.OnClickListener {
	final FirstLevelGame game;

	RemoveWrongDialogListener(final FirstLevelGame game) {
		this.game = game;
	}

	@Override
	public final void onClick(View v) {
		final Dialog dialog = new Dialog(game,
				android.R.style.Theme_Translucent_NoTitleBar);
		// The no-title feature must be requested before the layout is set, or Android throws.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.alertdialog);
		TextView title = (TextView) dialog.findViewById(R.id.title);
		title.setText("提示");
		TextView mmm = (TextView) dialog.findViewById(R.id.mmm);
		mmm.setText("你确定要花费30去掉一个错误答案吗？ ");
		Button okButton = (Button) dialog.findViewById(R.id.positiveButton);
		okButton.setText("确定");
		Button cancelButton = (Button) dialog.findViewById(R.id.negativeButton);
		cancelButton.setOnClickListener(new DismissDialogListener(this, dialog));
		// Both listeners get this dialog so either button can close it.
		okButton.setOnClickListener(new RemoveWrongConfirmListener(this, dialog));
		dialog.show();
	}
}
