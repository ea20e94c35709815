/*
 * Opens a confirmation dialog offering to remove one wrong letter for 30 coins. Cancel is wired to
 * DismissAltDialogListener and OK to RemoveWrongConfirmAltListener, whose limit is 20 removals. A
 * new Dialog is built on every click.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

final class RemoveWrongDialogAltListener implements View.OnClickListener {
	final FirstLevelGame game;

	RemoveWrongDialogAltListener(final FirstLevelGame game) {
		this.game = game;
	}

	@Override
	public final void onClick(View v) {
		final Dialog dialog = new Dialog(game,
				android.R.style.Theme_Translucent_NoTitleBar);
		// The window feature is requested before setContentView, which Android requires.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.alertdialog);
		TextView title = (TextView) dialog.findViewById(R.id.title);
		title.setText("提示");
		TextView indication = (TextView) dialog.findViewById(R.id.mmm);
		indication.setText("你确定要花费30去掉一个错误答案吗？ ");
		Button okButton = (Button) dialog.findViewById(R.id.positiveButton);
		okButton.setText("确定");
		Button cancelButton = (Button) dialog.findViewById(R.id.negativeButton);
		cancelButton.setOnClickListener(new DismissAltDialogListener(this, dialog));
		// The confirm listener receives the same dialog so it can dismiss it before charging.
		okButton.setOnClickListener(new RemoveWrongConfirmAltListener(this,
				dialog));
		dialog.show();
	}
}
