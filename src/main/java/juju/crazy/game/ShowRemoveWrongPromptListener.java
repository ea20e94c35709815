/*
 * Opens a new confirmation dialog on each click, offering to spend 30 coins to remove one wrong
 * answer, using the shared prompt layout. Confirm is handled by ConfirmRemoveWrongListener, which
 * charges 30 coins and hides one decoy letter from the grid. Cancel is handled by
 * DismissRemoveWrongListener, which only closes the dialog. Both reach the game through this
 * listener's game field.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

final class ShowRemoveWrongPromptListener implements OnClickListener
{
	final ThirdLevelGame game;

	ShowRemoveWrongPromptListener( ThirdLevelGame thirdLevelGame )
	{
		game = thirdLevelGame;
	}

	public void onClick( View v )
	{
		Dialog dialog = new Dialog( game,
				android.R.style.Theme_Translucent_NoTitleBar );
		dialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
		dialog.setContentView( R.layout.prompt );
		TextView title = (TextView) dialog.findViewById( R.id.prompt_title );
		title.setText( "提示" );
		TextView promptMessage = (TextView) dialog
				.findViewById( R.id.prompt_message );
		promptMessage.setText( "你确定要花费30去掉一个错误答案吗？ " );
		Button confirm = (Button) dialog.findViewById( R.id.prompt_confirm );
		confirm.setText( "确定" );
		Button cancel = (Button) dialog.findViewById( R.id.prompt_cancel );
		cancel.setOnClickListener( new DismissRemoveWrongListener( this, dialog ) );
		confirm.setOnClickListener( new ConfirmRemoveWrongListener( this,
				dialog ) );
		dialog.show( );
	}
}
