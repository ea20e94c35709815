/*
 * Confirm handler that charges 90 coins and fills the next of four answer slots with the matching
 * title character, reaching the game through holder.game. It hides the first visible grid cell
 * holding that character and stores the cell's index in the slot's index field, so the slot can
 * later be cleared back into the grid. When the fourth slot is filled this way, it posts the same
 * 0-or-1 level message that the win runnables send.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;
import android.widget.Toast;

final class ConfirmRevealLetterListener implements OnClickListener
{
	final private Dialog dialog;
	final RemoveWrongPurchaseListener holder;

	ConfirmRevealLetterListener( RemoveWrongPurchaseListener holder, Dialog dialog )
	{
		this.holder = holder;
		this.dialog = dialog;
	}

	public void onClick( View v )
	{
		// Closed before the balance check, so a failed purchase also closes the dialog.
		dialog.dismiss( );
		SharedPreferences.Editor editor = holder.game.prefs.edit( );
		int money = holder.game.prefs.getInt( "Money", 0 );
		// Below 90 coins, only a not-enough-coins toast appears; Money, slots and grid stay as
		// they were.
		if ( money < 90 )
		{
			Toast.makeText( holder.game, "金币不足", 300 ).show( );
		}
		else
		{
			// The 90 coins are committed before branching on hintCount, so they stay spent when
			// hintCount is 4 or more or when no visible cell holds the needed letter.
			money -= 90;
			holder.game.moneyText.setText( "" + money );
			editor.putInt( "Money", money );
			editor.commit( );

			// hintCount picks both the slot and the title character; hintCount 2 fills letterButton3
			// with charAt(2). It advances only when one of the first 24 grid cells holds that
			// letter.
			if ( holder.game.hintCount == 0 )
			{

				// A letter already in slot 1 is returned to the grid by showing its recorded
				// source cell before the slot is overwritten.
				if ( !holder.game.letterButton1.getText( ).toString( ).equals( "" ) )
					holder.game.answerGrid.getChildAt( holder.game.firstSlotIndex ).setVisibility( View.VISIBLE );
				holder.game.letterButton1
						.setText( ""
								+ holder.game.levelTitles[holder.game.currentLevel]
										.charAt( 0 ) );
				for ( int i = 0; i < 24; i++ )
				{
					// The visibility test keeps two slots from claiming the same cell when the
					// title repeats a letter; each index from 0 to 23 is cast to TextView, so the
					// grid needs that many TextView children.
					if ( holder.game.answerGrid.getChildAt( i ).getVisibility( ) == View.VISIBLE && ( (TextView) holder.game.answerGrid.getChildAt( i ) )
							.getText( ).toString( )
							.equals( ""
									+ holder.game.levelTitles[holder.game.currentLevel]
											.charAt( 0 ) ) )
					{
						holder.game.firstSlotIndex = i;
						holder.game.answerGrid.getChildAt( i ).setVisibility(
								View.INVISIBLE );
						holder.game.hintCount++;
						break;
					}
				}

			}
			else if ( holder.game.hintCount == 1 )
			{

				// Same sequence for slot 2, using secondSlotIndex and charAt(1).
				if ( !holder.game.letterButton2.getText( ).toString( ).equals( "" ) )
					holder.game.answerGrid.getChildAt( holder.game.secondSlotIndex ).setVisibility( View.VISIBLE );
				holder.game.letterButton2
						.setText( ""
								+ holder.game.levelTitles[holder.game.currentLevel]
										.charAt( 1 ) );
				for ( int i = 0; i < 24; i++ )
				{
					if ( holder.game.answerGrid.getChildAt( i ).getVisibility( ) == View.VISIBLE && ( (TextView) holder.game.answerGrid.getChildAt( i ) )
							.getText( ).toString( )
							.equals( ""
									+ holder.game.levelTitles[holder.game.currentLevel]
											.charAt( 1 ) ) )
					{
						holder.game.secondSlotIndex = i;
						holder.game.answerGrid.getChildAt( i ).setVisibility(
								View.INVISIBLE );
						holder.game.hintCount++;
						break;
					}
				}

			}
			else if ( holder.game.hintCount == 2 )
			{

				if ( !holder.game.letterButton3.getText( ).toString( ).equals( "" ) )
					holder.game.answerGrid.getChildAt( holder.game.thirdSlotIndex ).setVisibility( View.VISIBLE );
				holder.game.letterButton3
						.setText( ""
								+ holder.game.levelTitles[holder.game.currentLevel]
										.charAt( 2 ) );
				for ( int i = 0; i < 24; i++ )
				{
					if ( holder.game.answerGrid.getChildAt( i ).getVisibility( ) == View.VISIBLE && ( (TextView) holder.game.answerGrid.getChildAt( i ) )
							.getText( ).toString( )
							.equals( ""
									+ holder.game.levelTitles[holder.game.currentLevel]
											.charAt( 2 ) ) )
					{
						holder.game.thirdSlotIndex = i;
						holder.game.answerGrid.getChildAt( i ).setVisibility(
								View.INVISIBLE );
						holder.game.hintCount++;
						break;
					}
				}

			}
			else if ( holder.game.hintCount == 3 )
			{

				if ( !holder.game.letterButton4.getText( ).toString( ).equals( "" ) )
					holder.game.answerGrid.getChildAt( holder.game.fourthSlotIndex ).setVisibility( View.VISIBLE );
				holder.game.letterButton4
						.setText( ""
								+ holder.game.levelTitles[holder.game.currentLevel]
										.charAt( 3 ) );
				for ( int i = 0; i < 24; i++ )
				{
					if ( holder.game.answerGrid.getChildAt( i ).getVisibility( ) == View.VISIBLE && ( (TextView) holder.game.answerGrid.getChildAt( i ) )
							.getText( ).toString( )
							.equals( ""
									+ holder.game.levelTitles[holder.game.currentLevel]
											.charAt( 3 ) ) )
					{
						holder.game.fourthSlotIndex = i;
						holder.game.answerGrid.getChildAt( i ).setVisibility(
								View.INVISIBLE );
						holder.game.hintCount++;
						// Sent only after the fourth cell is matched; what is 0 below passedLevel,
						// 1 at it, and keeps its default of 0 if currentLevel exceeds passedLevel.
						Message message = new Message( );
						if ( holder.game.currentLevel < holder.game.passedLevel )
						{
							message.what = 0;
						}
						else if ( holder.game.currentLevel == holder.game.passedLevel )
						{
							message.what = 1;
						}
						holder.game.refreshHandler.sendMessage( message );
						break;
					}
				}
			}
		}
	}

}
