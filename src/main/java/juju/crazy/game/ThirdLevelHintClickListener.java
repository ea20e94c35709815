/*
 * Shows ThirdLevelGame's 30-coin hint dialog. It builds a translucent, title-less Dialog from
 * R.layout.dialog and sets its title, question and confirm text. Cancel goes to
 * DismissThirdLevelHintListener and confirm to ConfirmThirdLevelHintListener.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

final class ThirdLevelHintClickListener implements View.OnClickListener {

	final ThirdLevelGame owner;

	ThirdLevelHintClickListener(ThirdLevelGame owner) {
		this.owner = owner;
	}

	@Override
	final public void onClick(View v) {
		// 显示对话框
		final Dialog dialog = new Dialog(owner,
				android.R.style.Theme_Translucent_NoTitleBar);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog);

		((TextView) dialog.findViewById(R.id.title)).setText("提示");
		((TextView) dialog.findViewById(R.id.text))
				.setText("你确定要花费30去掉一个错误答案吗？");
		((Button) dialog.findViewById(R.id.confirm_button)).setText("确定");
		((Button) dialog.findViewById(R.id.cancel_button))
				.setOnClickListener(new DismissThirdLevelHintListener(this,
						dialog));
		((Button) dialog.findViewById(R.id.confirm_button))
				.setOnClickListener(new ConfirmThirdLevelHintListener(this,
						dialog));
		dialog.show();
	}// EndOfonClick

}
