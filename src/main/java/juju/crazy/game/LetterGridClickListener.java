/*
 * Handles taps on the letter grid. The tapped cell is hidden, and its letter moves into the first
 * empty one of four answer slots, checked in order 1 to 4. The grid position is saved in that
 * slot's index field so the clear-slot listeners can show the cell again. After each fill, the
 * four slot texts are concatenated and compared with levelTitles[currentLevel]. A match turns the
 * slots green and starts that slot's win runnable on a new thread; a full but wrong answer shakes
 * all four slots.
 */
package juju.crazy.game;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import tool.MusicControl;

final class LetterGridClickListener implements OnItemClickListener
{
	final ThirdLevelGame game;
	LetterGridClickListener(ThirdLevelGame game)
	{
		this.game = game;
	}

	public void onItemClick( AdapterView parent, View v, int position, long id )
	{
		// The button sound plays only when musicSetting is 0, and it plays before any other check,
		// so it also sounds for taps ignored below.
		if ( game.musicSetting == 0 )
		{
			MusicControl.getMediaplayer_button( ).start( );
		}
		// Taps are accepted only while at least one of slots 1 to 4 is empty; once all four are
		// filled, the tapped cell stays visible and nothing changes until a slot is cleared.
		if ( ( game.letterButton1.getText( ).toString( ).equals( "" ) ) || ( game.letterButton3.getText( ).toString( )
				.equals( "" ) ) || ( game.letterButton2.getText( ).toString( ).equals( "" ) ) || ( game.letterButton4
				.getText( ).toString( ).equals( "" ) ) )
		{
			// The cell is hidden before the slot is chosen; only one slot branch below runs per
			// tap, since each tests emptiness in turn.
			game.answerGrid.getChildAt( position ).setVisibility( View.INVISIBLE );
			if ( game.letterButton1.getText( ).toString( ).equals( "" ) )
			{
				// answerLetters is indexed by grid position, the same index stored in firstSlotIndex.
				game.letterButton1.setText( game.answerLetters[position] );// 把单词的“位置 ”赋给
																		// letterButton1
				game.firstSlotIndex = position;
				// Empty slots add nothing to the concatenation, so a title of fewer than four
				// characters can match while a slot is still empty.
				if ( ( game.letterButton1.getText( ).toString( ).concat( game.letterButton2.getText( ).toString( ) ).concat( game.letterButton3
						.getText( ).toString( ) ).concat( game.letterButton4.getText( ).toString( ) ) ).equals( game.levelTitles[game.currentLevel] ) )
				{
					// Green marks the solved answer; the message is posted from a separate thread,
					// and refreshHandler handles it on its own looper.
					game.letterButton1.setTextColor( Color.GREEN );
					game.letterButton2.setTextColor( Color.GREEN );
					game.letterButton3.setTextColor( Color.GREEN );
					game.letterButton4.setTextColor( Color.GREEN );
					new Thread( 
							new FirstWinRunnable(LetterGridClickListener.this)).start( );
				}
				else if ( !game.letterButton1.getText( ).toString( ).equals( "" ) && !game.letterButton2.getText( )
						.toString( ).equals( "" ) && !game.letterButton3.getText( ).toString( ).equals( "" ) && !game.letterButton4
						.getText( ).toString( ).equals( "" ) && !( game.letterButton1.getText( ).toString( ).concat( game.letterButton2.getText( )
						.toString( ) ).concat( game.letterButton3.getText( ).toString( ) ).concat( game.letterButton4.getText( )
						.toString( ) ) ).equals( game.levelTitles[game.currentLevel] ) )
				{
					// Reached only when the title did not match, so the extra test only requires
					// all four slots to be non-empty; a partial wrong answer does not shake.
					Animation shake = AnimationUtils.loadAnimation( game,
							R.anim.shake );
					game.letterButton1.startAnimation( shake );
					game.letterButton2.startAnimation( shake );
					game.letterButton3.startAnimation( shake );
					game.letterButton4.startAnimation( shake );
				}

			}
			else if ( game.letterButton2.getText( ).toString( ).equals( "" ) )
			{
				// Same steps as slot 1; secondSlotIndex records the source cell.
				game.letterButton2.setText( game.answerLetters[position] );// 把单词的“位置 ”赋给
																		// letterButton2
				game.secondSlotIndex = position;
				if ( ( game.letterButton1.getText( ).toString( ).concat( game.letterButton2.getText( ).toString( ) ).concat( game.letterButton3
						.getText( ).toString( ) ).concat( game.letterButton4.getText( ).toString( ) ) ).equals( game.levelTitles[game.currentLevel] ) )
				{
					game.letterButton1.setTextColor( Color.GREEN );
					game.letterButton2.setTextColor( Color.GREEN );
					game.letterButton3.setTextColor( Color.GREEN );
					game.letterButton4.setTextColor( Color.GREEN );
					// SecondWinRunnable sends the same message as the other win runnables; only
					// the slot filled last differs.
					new Thread( 
							new SecondWinRunnable(LetterGridClickListener.this)).start( );
				}
				else if ( !game.letterButton1.getText( ).toString( ).equals( "" ) && !game.letterButton2.getText( )
						.toString( ).equals( "" ) && !game.letterButton3.getText( ).toString( ).equals( "" ) && !game.letterButton4
						.getText( ).toString( ).equals( "" ) && !( game.letterButton1.getText( ).toString( ).concat( game.letterButton2.getText( )
						.toString( ) ).concat( game.letterButton3.getText( ).toString( ) ).concat( game.letterButton4.getText( )
						.toString( ) ) ).equals( game.levelTitles[game.currentLevel] ) )
				{
					Animation shake = AnimationUtils.loadAnimation( game,
							R.anim.shake );
					game.letterButton1.startAnimation( shake );
					game.letterButton2.startAnimation( shake );
					game.letterButton3.startAnimation( shake );
					game.letterButton4.startAnimation( shake );
				}

			}
			else if ( game.letterButton3.getText( ).toString( ).equals( "" ) )
			{
				// Same steps as slot 1; thirdSlotIndex records the source cell.
				game.letterButton3.setText( game.answerLetters[position] );// 把单词的“位置 ”赋给
																		// letterButton3
				game.thirdSlotIndex = position;
				// Worked case with title ABCD: slots hold A, B, empty, D, and a tap on a C cell at
				// position 7 hides cell 7, sets slot 3 to C and thirdSlotIndex to 7; the
				// concatenation reads ABCD, so the slots turn green and ThirdWinRunnable starts.
				if ( ( game.letterButton1.getText( ).toString( ).concat( game.letterButton2.getText( ).toString( ) ).concat( game.letterButton3
						.getText( ).toString( ) ).concat( game.letterButton4.getText( ).toString( ) ) ).equals( game.levelTitles[game.currentLevel] ) )
				{
					game.letterButton1.setTextColor( Color.GREEN );
					game.letterButton2.setTextColor( Color.GREEN );
					game.letterButton3.setTextColor( Color.GREEN );
					game.letterButton4.setTextColor( Color.GREEN );
					new Thread( 
							new ThirdWinRunnable(LetterGridClickListener.this)).start( );
				}
				else if ( ( !game.letterButton1.getText( ).toString( ).equals( "" ) )
						&& ( !game.letterButton2.getText( ).toString( )
								.equals( "" ) )
						&& ( !game.letterButton3.getText( ).toString( )
								.equals( "" ) )
						&& ( !game.letterButton4.getText( ).toString( )
								.equals( "" ) )
						&& !( game.letterButton1
								.getText( )
								.toString( )
								.concat( game.letterButton2.getText( )
										.toString( ) )
								.concat( game.letterButton3.getText( )
										.toString( ) ).concat( game.letterButton4.getText( )
										.toString( ) ) ).equals( game.levelTitles[game.currentLevel] ) )
				{
					// With the same slots and an X tapped instead, the text reads ABXD with all
					// four filled, so the shake runs and a slot must be cleared before further
					// taps register.
					Animation shake = AnimationUtils.loadAnimation( game,
							R.anim.shake );
					game.letterButton1.startAnimation( shake );
					game.letterButton2.startAnimation( shake );
					game.letterButton3.startAnimation( shake );
					game.letterButton4.startAnimation( shake );

				}

			}
			else if ( game.letterButton4.getText( ).toString( ).equals( "" ) )
			{
				// Fourth slot, reached only when slots 1 to 3 are full; fourthSlotIndex records
				// the source cell for ClearSlot4Listener.
				game.letterButton4.setText( game.answerLetters[position] );// 把单词的“位置 ”赋给
																		// letterButton4
				game.fourthSlotIndex = position;
				if ( ( game.letterButton1.getText( ).toString( ).concat( game.letterButton2.getText( ).toString( ) ).concat( game.letterButton3
						.getText( ).toString( ) ).concat( game.letterButton4.getText( ).toString( ) ) ).equals( game.levelTitles[game.currentLevel] ) )
				{
					game.letterButton1.setTextColor( Color.GREEN );
					game.letterButton2.setTextColor( Color.GREEN );
					game.letterButton3.setTextColor( Color.GREEN );
					game.letterButton4.setTextColor( Color.GREEN );
					new Thread( 
							new FourthWinRunnable(LetterGridClickListener.this)).start( );
				}
				else if ( !game.letterButton1.getText( ).toString( ).equals( "" ) && !game.letterButton2.getText( )
						.toString( ).equals( "" ) && !game.letterButton3.getText( ).toString( ).equals( "" ) && !game.letterButton4
						.getText( ).toString( ).equals( "" ) && !( game.letterButton1.getText( ).toString( ).concat( game.letterButton2.getText( )
						.toString( ) ).concat( game.letterButton3.getText( ).toString( ) ).concat( game.letterButton4.getText( )
						.toString( ) ) ).equals( game.levelTitles[game.currentLevel] ) )
				{
					Animation shake = AnimationUtils.loadAnimation( game,
							R.anim.shake );
					game.letterButton1.startAnimation( shake );
					game.letterButton2.startAnimation( shake );
					game.letterButton3.startAnimation( shake );
					game.letterButton4.startAnimation( shake );
				}

			}

		}
	}
}
