/*
 * Confirm handler for the 90-coin hint dialog. It closes the dialog, charges the Money balance
 * stored in SharedPreferences, and writes the next title character into the answer slot chosen by
 * game.hintCount. Each placement hides a matching visible cell among the first 24 of answerGrid
 * and saves that cell's index in the slot's index field, the same field the clear-slot listeners
 * read to show the cell again. Placing the fifth character posts a message to refreshHandler
 * without comparing the slots with the title.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;
import android.widget.Toast;

final class ConfirmHintListener2 implements OnClickListener
{
	final private Dialog dialog;
	final ShowHintPromptListener  parent;

	ConfirmHintListener2( ShowHintPromptListener parent, Dialog dialog )
	{
		this.parent = parent;
		this.dialog = dialog;
	}

	public void onClick( View v )
	{
		// Dismissed before the balance check, so the dialog closes whether or not the player can
		// pay.
		dialog.dismiss( );
		SharedPreferences.Editor editor = parent.game.prefs.edit( );
		int money = parent.game.prefs.getInt( "Money", 0 );
		// A balance below 90, including the default 0 when Money was never stored, shows a
		// not-enough-coins toast and leaves Money, slots and grid untouched.
		if ( money < 90 )
		{
			Toast.makeText( parent.game, "金币不足", 300 ).show( );
		}
		else
		{
			// The charge is committed before the branch on hintCount, so it stays spent even when
			// hintCount is 5 or more or when no matching cell is found.
			money -= 90;
			parent.game.moneyText.setText( "" + money );
			editor.putInt( "Money", money );
			editor.commit( );

			// hintCount selects both the slot and the character; hintCount 4 puts charAt(4) in
			// letterButton5. The title therefore needs at least hintCount+1 characters. hintCount
			// advances only if one of the first 24 grid cells holds that letter.
			if ( parent.game.hintCount == 0 )
			{

				// If slot 1 already holds a letter, its recorded source cell is shown again first,
				// returning that letter to the grid before the slot is overwritten; the restored
				// cell may then be the one the search below picks.
				if ( !parent.game.letterButton1.getText( ).toString( ).equals( "" ) )
					parent.game.answerGrid.getChildAt( parent.game.firstSlotIndex ).setVisibility( View.VISIBLE );
				parent.game.letterButton1
						.setText( ""
								+ parent.game.levelTitles[parent.game.currentLevel]
										.charAt( 0 ) );
				// Assumes answerGrid has at least 24 children, each a TextView, since every index
				// is fetched and cast.
				for ( int i = 0; i < 24; i++ )
				{
					// Only visible cells qualify, so a cell used by another slot or hidden by a
					// removal is skipped; with a title AAB, hint 0 takes the first visible A cell,
					// say 3, and hint 1 skips 3 and takes the next A.
					if ( parent.game.answerGrid.getChildAt( i ).getVisibility( ) == View.VISIBLE && ( (TextView) parent.game.answerGrid.getChildAt( i ) )
							.getText( ).toString( )
							.equals( ""
									+ parent.game.levelTitles[parent.game.currentLevel]
											.charAt( 0 ) ) )
					{
						parent.game.firstSlotIndex = i;
						parent.game.answerGrid.getChildAt( i ).setVisibility(
								View.INVISIBLE );
						parent.game.hintCount++;
						break;
					}
				}

			}
			else if ( parent.game.hintCount == 1 )
			{

				// Same restore, overwrite and search as slot 1, keyed on secondSlotIndex and
				// charAt(1).
				if ( !parent.game.letterButton2.getText( ).toString( ).equals( "" ) )
					parent.game.answerGrid.getChildAt( parent.game.secondSlotIndex ).setVisibility( View.VISIBLE );
				parent.game.letterButton2
						.setText( ""
								+ parent.game.levelTitles[parent.game.currentLevel]
										.charAt( 1 ) );
				for ( int i = 0; i < 24; i++ )
				{
					if ( parent.game.answerGrid.getChildAt( i ).getVisibility( ) == View.VISIBLE && ( (TextView) parent.game.answerGrid.getChildAt( i ) )
							.getText( ).toString( )
							.equals( ""
									+ parent.game.levelTitles[parent.game.currentLevel]
											.charAt( 1 ) ) )
					{
						parent.game.secondSlotIndex = i;
						parent.game.answerGrid.getChildAt( i ).setVisibility(
								View.INVISIBLE );
						parent.game.hintCount++;
						break;
					}
				}

			}
			else if ( parent.game.hintCount == 2 )
			{

				if ( !parent.game.letterButton3.getText( ).toString( ).equals( "" ) )
					parent.game.answerGrid.getChildAt( parent.game.thirdSlotIndex ).setVisibility( View.VISIBLE );
				parent.game.letterButton3
						.setText( ""
								+ parent.game.levelTitles[parent.game.currentLevel]
										.charAt( 2 ) );
				for ( int i = 0; i < 24; i++ )
				{
					if ( parent.game.answerGrid.getChildAt( i ).getVisibility( ) == View.VISIBLE && ( (TextView) parent.game.answerGrid.getChildAt( i ) )
							.getText( ).toString( )
							.equals( ""
									+ parent.game.levelTitles[parent.game.currentLevel]
											.charAt( 2 ) ) )
					{
						parent.game.thirdSlotIndex = i;
						parent.game.answerGrid.getChildAt( i ).setVisibility(
								View.INVISIBLE );
						parent.game.hintCount++;
						break;
					}
				}

			}
			else if ( parent.game.hintCount == 3 )
			{

				if ( !parent.game.letterButton4.getText( ).toString( ).equals( "" ) )
					parent.game.answerGrid.getChildAt( parent.game.fourthSlotIndex ).setVisibility( View.VISIBLE );
				parent.game.letterButton4
						.setText( ""
								+ parent.game.levelTitles[parent.game.currentLevel]
										.charAt( 3 ) );
				for ( int i = 0; i < 24; i++ )
				{
					if ( parent.game.answerGrid.getChildAt( i ).getVisibility( ) == View.VISIBLE && ( (TextView) parent.game.answerGrid.getChildAt( i ) )
							.getText( ).toString( )
							.equals( ""
									+ parent.game.levelTitles[parent.game.currentLevel]
											.charAt( 3 ) ) )
					{
						parent.game.fourthSlotIndex = i;
						parent.game.answerGrid.getChildAt( i ).setVisibility(
								View.INVISIBLE );
						parent.game.hintCount++;
						break;
					}
				}

			}
			else if ( parent.game.hintCount == 4 )
			{

				// Fifth slot: same steps as slot 1, but the completion message is sent from inside
				// the match branch, so nothing is sent if no visible cell holds charAt(4).
				if ( !parent.game.letterButton5.getText( ).toString( ).equals( "" ) )
					parent.game.answerGrid.getChildAt( parent.game.fifthSlotIndex ).setVisibility( View.VISIBLE );
				parent.game.letterButton5
						.setText( ""
								+ parent.game.levelTitles[parent.game.currentLevel]
										.charAt( 4 ) );
				for ( int i = 0; i < 24; i++ )
				{
					if ( parent.game.answerGrid.getChildAt( i ).getVisibility( ) == View.VISIBLE && ( (TextView) parent.game.answerGrid.getChildAt( i ) )
							.getText( ).toString( )
							.equals( ""
									+ parent.game.levelTitles[parent.game.currentLevel]
											.charAt( 4 ) ) )
					{
						parent.game.fifthSlotIndex = i;
						parent.game.answerGrid.getChildAt( i ).setVisibility(
								View.INVISIBLE );
						parent.game.hintCount++;
						// what is 0 when currentLevel is below passedLevel and 1 when they are
						// equal; a level above passedLevel leaves the new Message at its default
						// what of 0.
						Message message = new Message( );
						if ( parent.game.currentLevel < parent.game.passedLevel )
						{
							message.what = 0;
						}
						else if ( parent.game.currentLevel == parent.game.passedLevel )
						{
							message.what = 1;
						}
						parent.game.refreshHandler.sendMessage( message );
						break;
					}
				}
			}

		}
	}

}
