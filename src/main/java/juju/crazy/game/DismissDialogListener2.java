/*
 * Closes the hint dialog opened by HintDialogListener when its cancel button is tapped, leaving
 * coins and slots untouched.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;

/**
 * 点击取消按钮执行的监听方法，用于销毁提示对话框的监听类
 *
 */
final class DismissDialogListener2 implements View.OnClickListener  {
	
	final HintDialogListener owner;
	
	final private Dialog dialog;

	//初始化对象
	DismissDialogListener2(HintDialogListener owner,Dialog dialog){
		//保存Dialog对象到dialog
		this.dialog = dialog;
		//保存外部监听对象
		this.owner=owner;
	}
	
	//销毁提示对话框
	public void onClick(View v) {
		//销毁提示对话框
		dialog.dismiss(); 
	}
}
