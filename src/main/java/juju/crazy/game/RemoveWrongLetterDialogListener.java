/*
 * Shows the confirmation dialog for removing a wrong letter. Confirming goes to
 * RemoveWrongLetterConfirmListener, which charges coins and hides a decoy cell, and the other
 * button only closes the dialog.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

final class RemoveWrongLetterDialogListener implements View.OnClickListener
	{
		final SecondLevelGame game;
		RemoveWrongLetterDialogListener(SecondLevelGame game)
		{
			super();
			this.game=game;
		}

		public void onClick(View v) {
			final Dialog dialog=new Dialog(game,android.R.style.Theme_Translucent_NoTitleBar);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.no_title_two_buttons_dialog);
			TextView titleText=(TextView) dialog.findViewById(R.id.dialogTitleText);
			titleText.setText("提示");
			TextView body=(TextView) dialog.findViewById(R.id.dialogBodyText);
			// The 30 shown here matches the amount the confirm listener deducts.
			body.setText("你确定要花费30去掉一个错误答案吗？ ");
			Button dismissButton=(Button) dialog.findViewById(R.id.dialogDismissButton);
			Button confirmButton=(Button) dialog.findViewById(R.id.dialogOkButton);
			confirmButton.setText("确定");
	// Both buttons get this same dialog so that each one can dismiss it. Building a new dialog on
	// every click means a second tap opens another one.
	dismissButton.setOnClickListener(new RemoveWrongLetterDismissListener(this,dialog));
			confirmButton.setOnClickListener(new RemoveWrongLetterConfirmListener(this,dialog));	
			dialog.show();
			
			
	}}
