/*
 * Opens the coin confirmation dialog for an answer hint. Each click builds a new translucent,
 * untitled Dialog from R.layout.money_dialog and sets its title, message and OK text. Cancel is
 * wired to HintCancelListener and OK to HintConfirmListener, each given this listener and the
 * dialog. The 90-coin charge itself happens only in the confirm listener.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

/*提示购买的不同*/
final class HintPurchaseListener3 implements View.OnClickListener {
	final SecondLevelGame game;
	HintPurchaseListener3(SecondLevelGame game){
		this.game = game;
	}
	
	@Override
	public final void onClick(View view) {
		//创建提示对话框
		Dialog alertDialog = new Dialog(game,android.R.style.Theme_Translucent_NoTitleBar); 
		alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		alertDialog.setContentView(R.layout.money_dialog);//对话框布局
		TextView title=(TextView) alertDialog.findViewById(R.id.alert_dialog_title);//找到标题
		Button cancelButton=(Button)alertDialog.findViewById(R.id.alert_dialog_cancel);//找到取消按钮
		Button okButton=(Button)alertDialog.findViewById(R.id.alert_dialog_ok);//找到确定按钮
		TextView message=(TextView)alertDialog.findViewById(R.id.alert_dialog_message);//找到消息
		
		title.setText("提示");
		message.setText("你确定要花费90金币来获取一个答案提示吗？ " );//设置消息显示语
		okButton.setText("确定");
		
		//取消按钮的监听器
		cancelButton.setOnClickListener(new HintCancelListener(this,alertDialog));
		//确定按钮的监听器
		okButton.setOnClickListener(new HintConfirmListener(this,alertDialog));
		//显示对话框
		alertDialog.show();

	}

}
