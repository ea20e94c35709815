package juju.crazy.game;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;
import android.widget.Toast;

final class ConfirmRemoveWrongListener implements OnClickListener
{
	final private Dialog dialog;
	final ShowRemoveWrongPromptListener holder;

	ConfirmRemoveWrongListener( ShowRemoveWrongPromptListener holder ,Dialog dialog )
	{
		this.holder = holder;
		this.dialog = dialog;
	}

	public void onClick( View v )
	{
		dialog.dismiss( );
		SharedPreferences.Editor editor = holder.game.prefs.edit( );
		int money = holder.game.prefs.getInt( "Money", 0 );
		// Pay first: 30 or more is enough, otherwise only the toast shows.
		if ( money < 30 )
		{
			Toast.makeText( holder.game, "金币不足", 300 ).show( );
		}
		else
		{
			money -= 30;
			holder.game.moneyText.setText( "" + money );
			editor.putInt( "Money", money );
			editor.commit( );
			// removedCount counts removals, up to 20. Each removal hides the first grid cell matching
			// levelDecoys[currentLevel].charAt(removedCount), so that entry needs more than removedCount
			// characters or charAt throws. removedCount grows only when a match is found.
			if ( holder.game.removedCount < 20 )
			{
				for ( int i = 0; i < 24; i++ )
				{
					if ( ( (TextView) holder.game.answerGrid.getChildAt( i ) )
							.getText( ).toString( )
							.equals( ""
									+ holder.game.levelDecoys[holder.game.currentLevel]
											.charAt( holder.game.removedCount ) ) )
					{
						holder.game.answerGrid.getChildAt( i ).setVisibility(
								View.INVISIBLE );
						holder.game.removedCount++;
						break;
					}
				}

			}
		}
	}

}
