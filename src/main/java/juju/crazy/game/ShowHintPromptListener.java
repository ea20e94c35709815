/*
 * Opens a confirmation dialog for buying a hint: a new translucent, untitled Dialog built from
 * R.layout.prompt on each click, asking whether to spend 90 coins. Cancel goes to
 * DismissHintListener and confirm to ConfirmHintListener2; both receive this listener, whose game
 * field they use, and the dialog so they can close it.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

final class ShowHintPromptListener implements OnClickListener
{
	final ThirdLevelGame game;
	ShowHintPromptListener(ThirdLevelGame game)
	{
		this.game = game;
	}
	public void onClick( View v )
	{
		Dialog dialog = new Dialog( game,
				android.R.style.Theme_Translucent_NoTitleBar );
		// Window features must be requested before setContentView, which Android enforces.
		dialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
		dialog.setContentView( R.layout.prompt );
		TextView title = (TextView) dialog.findViewById( R.id.prompt_title );
		title.setText( "提示" );
		TextView promptMessage = (TextView) dialog
				.findViewById( R.id.prompt_message );
		promptMessage.setText( "你确定要花费90金币来获取一个答案提示吗？ " );
		Button confirm = (Button) dialog.findViewById( R.id.prompt_confirm );
		confirm.setText( "确定" );
		Button cancel = (Button) dialog.findViewById( R.id.prompt_cancel );
		cancel.setOnClickListener( new DismissHintListener( this, dialog ) );
		confirm.setOnClickListener( new ConfirmHintListener2( this, dialog ) );
		dialog.show( );
	}

}
