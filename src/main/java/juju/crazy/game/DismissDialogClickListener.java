/*
 * Closes the hint dialog without charging any coins. It is attached to the dialog's negative
 * button, and onClick does not use owner.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;

/**
 * 退出提示购买对话框
 */
final class DismissDialogClickListener implements View.OnClickListener {
	private final Dialog dialog;
	final HintDialogClickListener owner;

	DismissDialogClickListener(HintDialogClickListener owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	public final void onClick(View v) {
		dialog.dismiss();
	}
}
