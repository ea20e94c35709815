/*
 * Builds and shows a translucent, untitled confirmation dialog from the answer_confirm_dialog
 * layout, asking whether to spend 90 coins on a hint. Cancel goes to DismissDialogListener2, and
 * the purchase button goes to HintPurchaseListener, which reaches the game through this listener's
 * field.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

/**
 * 点击时弹出提示对话框的监听类
 *
 */
final class HintDialogListener implements View.OnClickListener {
	
	final FirstLevelGame game;

	HintDialogListener(FirstLevelGame game) {
		
		this.game = game; 
	}

	/**
	 * A new Dialog is built on every tap, and both button listeners receive it so that either one
	 * can dismiss it.
	 */
	public void onClick(View v) {
		//创建一个提示对话框对象
		final Dialog dialog=new Dialog(game,android.R.style.Theme_Translucent_NoTitleBar);
		//去掉对话框的标题
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		//设置对话框对应的布局
		dialog.setContentView(R.layout.answer_confirm_dialog);
		//设置对话框标题显示的文字为“提示”
		((TextView)dialog.findViewById(R.id.dialogTitle)).setText("提示"); 
		//设置对话框内容显示的文字为“你确定要花费90金币来获取一个答案提示吗？”
		((TextView)dialog.findViewById(R.id.dialogMessage)).setText("你确定要花费90金币来获取一个答案提示吗？");
		//设置对话框中按钮显示的文字为“确定”
		((Button)dialog.findViewById(R.id.purchaseButton)).setText("确定");
		//设置取消按钮的监听
		((Button)dialog.findViewById(R.id.cancelButton)).setOnClickListener(
				new DismissDialogListener2(this,dialog));
		//为购买按钮设置监听
		((Button)dialog.findViewById(R.id.purchaseButton)).setOnClickListener(
				new HintPurchaseListener(this,dialog));
		//显示对话框
		dialog.show();
	}
}
