/*
 * Shows SecondLevelGame's 90-coin hint dialog. It builds a translucent, title-less Dialog from
 * R.layout.dialog, sets its texts, and wires cancel to DismissHintDialogListener4 and confirm to
 * ConfirmHintPurchaseListener2. Coins are checked and charged only on confirm.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

final class HintPurchaseClickListener implements View.OnClickListener {

	final SecondLevelGame owner;

	HintPurchaseClickListener(SecondLevelGame owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		
			// A new dialog is built on each click. Both button listeners receive this object and
			// reach the game through owner.owner.
			final Dialog dialog = new Dialog(owner,
					android.R.style.Theme_Translucent_NoTitleBar);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.dialog);

			((TextView) dialog.findViewById(R.id.title)).setText("提示");
			((TextView) dialog.findViewById(R.id.text)).setText("你确定要花费90金币来获取一个答案提示吗？");
			((Button) dialog.findViewById(R.id.confirm_button)).setText("确定");
			((Button) dialog.findViewById(R.id.cancel_button)).setOnClickListener(new DismissHintDialogListener4(
					this, dialog));
			((Button) dialog.findViewById(R.id.confirm_button))
					.setOnClickListener(new ConfirmHintPurchaseListener2(this,
							dialog));
			dialog.show();
		
	}

}
