/*
 * Opens the hint purchase dialog: a translucent dialog with no title bar, built from the
 * alertdialog layout, with its title and message text set. The negative button gets
 * DismissDialogClickListener and the positive button gets ConfirmHintClickListener. Both receive
 * this listener and the dialog, so they can close the dialog and reach the game.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

/**
 * 提示功能的点击事件监听器
 */
final class HintDialogClickListener implements View.OnClickListener {

	HintDialogClickListener(ThirdLevelGame game) {
		super();
		this.game = game;
	}

	public void onClick(View v) {
		//显示提示购买对话框
		Dialog dialog = new Dialog(game,android.R.style.Theme_Translucent_NoTitleBar);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.alertdialog);
		TextView title =(TextView)
		dialog.findViewById(R.id.title);
		title.setText("提示");
		TextView message =(TextView)
		dialog.findViewById(R.id.mmm);
		message.setText("你确定要花费90金币来获取一个答案提示吗？");
		// The positive button is looked up here only to set its label; its listener is attached
		// after the negative button's.
		Button button = (Button)dialog.findViewById(R.id.positiveButton); 
		button.setText("确定");
		button = (Button)dialog.findViewById(R.id.negativeButton); 
		button.setOnClickListener(new DismissDialogClickListener(this,dialog));
		button = (Button)dialog.findViewById(R.id.positiveButton); 
		button.setOnClickListener(new ConfirmHintClickListener(this,dialog));
		dialog.show();
	}

	final ThirdLevelGame game;
}
