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
	final Dialog ad_dialog=new Dialog(game,android.R.style.Theme_Translucent_NoTitleBar);
    ad_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	ad_dialog.setContentView(R.layout.dialog);
	TextView t=(TextView)ad_dialog.findViewById(R.id.title);
	t.setText("提示");
	TextView d=(TextView)ad_dialog.findViewById(R.id.text);
	d.setText("你确定要花费30去掉一个错误答案吗？ ");
	Button b=(Button)ad_dialog.findViewById(R.id.confirm_button);
	b.setText("确定");
	Button bd=(Button)ad_dialog.findViewById(R.id.cancel_button);
	bd.setOnClickListener(new DismissRemoveDialogListener2(this,ad_dialog));
  // confirm_button is looked up twice: once to relabel it, once to attach the confirm listener.
  Button be=(Button)ad_dialog.findViewById(R.id.confirm_button);
  be.setOnClickListener(new CoinHintClickListener(this,ad_dialog));
  ad_dialog.show();
	
	
}

}
