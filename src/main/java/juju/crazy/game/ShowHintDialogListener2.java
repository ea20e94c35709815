package juju.crazy.game;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

/** 答案提示按钮：弹出花费90金币的确认对话框*/
final class ShowHintDialogListener2 implements View.OnClickListener {
ShowHintDialogListener2(ThirdLevelGame game) {
	this.game=game;
}
final ThirdLevelGame game;

@Override
public final void onClick(View v) {
	// Builds a confirm dialog from the shared dialog layout. cancel_button cancels, and confirm_button charges 90
	// coins for the next answer letter.
	final Dialog dialog=new Dialog(game,android.R.style.Theme_Translucent_NoTitleBar);
	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	dialog.setContentView(R.layout.dialog);
	TextView title=(TextView)dialog.findViewById(R.id.title);
	title.setText("提示");
	TextView message=(TextView)dialog.findViewById(R.id.text);
	message.setText("你确定要花费90金币来获取一个答案提示吗？ ");
	Button okButton=(Button)dialog.findViewById(R.id.confirm_button);
	okButton.setText("确定");
	Button cancelButton=(Button)dialog.findViewById(R.id.cancel_button);
	cancelButton.setOnClickListener(new DismissHintDialogListener6(this,dialog));
	// confirm_button is looked up twice: once to relabel it, once to attach the confirm listener.
	Button confirmButton=(Button)dialog.findViewById(R.id.confirm_button);
	confirmButton.setOnClickListener(new ConfirmHintPurchaseListener3(this,dialog));
	dialog.show();
}
}
