/*
 * Asks, in a translucent title-less dialog built from dialog_answer, whether to spend 90 coins on
 * an answer hint; cancel goes to HintDismissListener and OK goes to BuyLetterHintListener, and
 * both get the same dialog.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

final class HintClickListener implements View.OnClickListener
{
	final FirstLevelGame game;

	HintClickListener(FirstLevelGame game)
	{
		this.game = game;
	}

	@Override
	public final void onClick(View v)
	{
		// Each click builds a new dialog, with the game activity as its context.
		Dialog dialog = new Dialog(game, android.R.style.Theme_Translucent_NoTitleBar);
		// The feature must be requested before setContentView.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_answer);
		((TextView)dialog.findViewById(R.id.dialog_title)).setText("提示");
		((TextView)dialog.findViewById(R.id.dialog_msg)).setText("你确定要花费90金币来获取一个答案提示吗？ ");
		((Button)dialog.findViewById(R.id.dialog_ok)).setText("确定");
		((Button)dialog.findViewById(R.id.dialog_cancel)).setOnClickListener(new HintDismissListener(this, dialog));
		((Button)dialog.findViewById(R.id.dialog_ok)).setOnClickListener(new BuyLetterHintListener(this, dialog));
		dialog.show();
	}
}
