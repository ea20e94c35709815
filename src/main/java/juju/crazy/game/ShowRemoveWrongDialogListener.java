package juju.crazy.game;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

/** 弹出花费30金币去掉一个错误答案的确认对话框*/
final class ShowRemoveWrongDialogListener implements View.OnClickListener {
final ThirdLevelGame game;
ShowRemoveWrongDialogListener(ThirdLevelGame game)
{
	this.game=game;
}


@Override
public final void onClick(View v) {
	// Same dialog layout as the 90-coin hint. cancel_button cancels and confirm_button confirms through
	// CoinHintClickListener.
	final Dialog dialog=new Dialog(game,android.R.style.Theme_Translucent_NoTitleBar);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	dialog.setContentView(R.layout.dialog);
	TextView title=(TextView)dialog.findViewById(R.id.title);
	title.setText("提示");
	TextView message=(TextView)dialog.findViewById(R.id.text);
	message.setText("你确定要花费30去掉一个错误答案吗？ ");
	Button okButton=(Button)dialog.findViewById(R.id.confirm_button);
	okButton.setText("确定");
	Button cancelButton=(Button)dialog.findViewById(R.id.cancel_button);
	cancelButton.setOnClickListener(new DismissRemoveDialogListener2(this,dialog));
  // confirm_button is looked up twice: once to relabel it, once to attach the confirm listener.
  Button confirmButton=(Button)dialog.findViewById(R.id.confirm_button);
  confirmButton.setOnClickListener(new CoinHintClickListener(this,dialog));
  dialog.show();
	
	
}

}
