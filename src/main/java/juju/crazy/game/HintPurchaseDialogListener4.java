/*
 * Shows the two-button confirmation dialog for buying a hint. The confirm button charges coins and
 * fills a slot through HintPurchaseConfirmListener4, and the other button just closes the dialog.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

final class HintPurchaseDialogListener4 implements View.OnClickListener
{final SecondLevelGame game;
	HintPurchaseDialogListener4(SecondLevelGame game)
	{
super();
	this.game=game;}
	public void onClick(View v) {
		
		// A translucent, untitled theme, together with FEATURE_NO_TITLE, leaves only the custom
		// layout visible.
		final Dialog dialog=new Dialog(game,android.R.style.Theme_Translucent_NoTitleBar);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.no_title_two_buttons_dialog);
		TextView titleText=(TextView) dialog.findViewById(R.id.dialogTitleText);
		titleText.setText("提示");
		TextView body=(TextView) dialog.findViewById(R.id.dialogBodyText);
		body.setText("你确定要花费90金币来获取一个答案提示吗？ ");
		Button dismissButton=(Button) dialog.findViewById(R.id.dialogDismissButton);
		Button confirmButton=(Button) dialog.findViewById(R.id.dialogOkButton);
		confirmButton.setText("确定");
		// Both listeners get the same dialog instance so that either button can close it. The body
		// text above shows the 90-coin price that the confirm listener charges.
		dismissButton.setOnClickListener(new HintPurchaseDismissListener(this,dialog));
		confirmButton.setOnClickListener(new HintPurchaseConfirmListener4(this,dialog));	
		dialog.show();
	}}
