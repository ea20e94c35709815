/*
 * Handles taps on the letter grid for answers built from letterButton1, letterButton2 and
 * letterButton3. Each tap hides the tapped cell and fills the first empty slot in the order 1, 2,
 * 3, saving the cell index in firstSlotIndex, secondSlotIndex or thirdSlotIndex for the clear
 * listeners. After each placement the three texts are joined and compared with
 * levelTitles[currentLevel]. A match turns every slot green and starts one of three result
 * runnables that message refreshHandler. Three filled slots that do not match shake.
 */
package juju.crazy.game;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;

import tool.MusicControl;

final class TripleSlotGridClickListener implements AdapterView.OnItemClickListener {
    final ThirdLevelGame game;
    
    TripleSlotGridClickListener(ThirdLevelGame game){
    	this.game = game;
    }
	
	public final void onItemClick(AdapterView parent, View view, int position, long id )
	{
		
		// The click sound starts before the slot check, so taps on a full row still play it when
		// musicSetting is 0.
		if(game.musicSetting ==0 )
			MusicControl.getMediaplayer_button().start();
		
		
		// With all three slots filled the tap is ignored: the cell stays visible and no slot
		// changes.
		if (game.letterButton1.getText().toString().equals("") || 
				game.letterButton3.getText().toString().equals("") ||
				game.letterButton2.getText().toString().equals(""))
		{
			
			// INVISIBLE, not GONE, so the grid keeps its layout. The clear listeners show the cell
			// again from its saved index.
			game.answerGrid.getChildAt(position).setVisibility(View.INVISIBLE);
			
			
			// The first empty slot always wins, so clearing slot 1 after filling 2 and 3 makes the
			// next tap refill slot 1.
			if (game.letterButton1.getText().toString().equals(""))
			{
                game.letterButton1.setText(game.answerLetters[position]);
                // Saved so a clear listener can show this cell again when the slot is emptied.
                game.firstSlotIndex = position;
                
                
                // Empty slots join as "", so with title "CAT" and slots "C", "", "" the text is
                // "C" and cannot match yet.
                if ((game.letterButton1.getText().toString() +
                		game.letterButton2.getText().toString() +
                		game.letterButton3.getText().toString()).equals(
                				game.levelTitles[game.currentLevel]))
                {
                	game.letterButton1.setTextColor(Color.GREEN);
                	game.letterButton2.setTextColor(Color.GREEN);
                	game.letterButton3.setTextColor(Color.GREEN);
                	
                	// The runnable only builds and sends the result message from a new thread;
                	// advancing the level is left to refreshHandler.
                	new Thread(new TripleSlotFirstResultRunnable(
    						TripleSlotGridClickListener.this)).start();
    						
                }
                
                else if (!game.letterButton1.getText().toString().equals("")  && 
                			!game.letterButton2.getText().toString().equals("") && 
                			!game.letterButton3.getText().toString().equals("") &&
                		!(game.letterButton1.getText().toString() +
                		game.letterButton2.getText().toString() + 
                		game.letterButton3.getText().toString()).equals(
                				game.levelTitles[game.currentLevel]))
                {
                	// The shake needs all three slots filled with a wrong word, such as "CTA" for
                	// "CAT"; a partly filled row stays still.
                	Animation shake = AnimationUtils.loadAnimation(game, R.anim.shake);
                	game.letterButton1.startAnimation(shake);
                	game.letterButton2.startAnimation(shake);
                	game.letterButton3.startAnimation(shake);
                	
                }
				
			}
			else if (game.letterButton2.getText().toString().equals(""))
			{		
				// Reached when slot 1 holds a letter and slot 2 is empty, whatever slot 3 holds.
				game.letterButton2.setText(game.answerLetters[position]);
                game.secondSlotIndex = position;
				
                
                // Example with title "CAT": slot 1 holds "C" and slot 3 holds "T" from earlier
                // taps. A tap on "A" here joins to "CAT" and matches.
                if ((game.letterButton1.getText().toString() +
                		game.letterButton2.getText().toString() +
                		game.letterButton3.getText().toString()).equals(
                				game.levelTitles[game.currentLevel]))
                {
                	game.letterButton1.setTextColor(Color.GREEN);
                	game.letterButton2.setTextColor(Color.GREEN);
                	game.letterButton3.setTextColor(Color.GREEN);
                	
                	// Sends the same what values as the other two runnables, so which slot
                	// completed the word does not change the outcome.
                	new Thread(new TripleSlotSecondResultRunnable(
    						TripleSlotGridClickListener.this)).start();
    						
                }
                
                else if (!game.letterButton1.getText().toString().equals("")  && 
                			!game.letterButton2.getText().toString().equals("") &&
                			!game.letterButton3.getText().toString().equals("") &&
                		!(game.letterButton1.getText().toString() +
                		game.letterButton2.getText().toString() + 
                		game.letterButton3.getText().toString()).equals(
                				game.levelTitles[game.currentLevel]))
                {
                	Animation shake = AnimationUtils.loadAnimation(game, R.anim.shake);
                	game.letterButton1.startAnimation(shake);
                	game.letterButton2.startAnimation(shake);
                	game.letterButton3.startAnimation(shake);
                	
                }
				
			}
			else if (game.letterButton3.getText().toString().equals(""))
			{		
				// Reached only when slots 1 and 2 are both filled, so this placement always
				// completes the row.
				game.letterButton3.setText(game.answerLetters[position]);
                game.thirdSlotIndex = position;
				
                
                // Example with title "CAT" and slots "C", "A": tapping "T" matches and turns the
                // row green, while tapping "X" gives "CAX" and shakes.
                if ((game.letterButton1.getText().toString() +
                		game.letterButton2.getText().toString() +
                		game.letterButton3.getText().toString()).equals(
                				game.levelTitles[game.currentLevel]))
                {
                	game.letterButton1.setTextColor(Color.GREEN);
                	game.letterButton2.setTextColor(Color.GREEN);
                	game.letterButton3.setTextColor(Color.GREEN);
                	
                	new Thread(new TripleSlotThirdResultRunnable(
    						TripleSlotGridClickListener.this)).start();
    						
                }
                
                else if (!game.letterButton1.getText().toString().equals("")  && 
                			!game.letterButton2.getText().toString().equals("") &&
                			!game.letterButton3.getText().toString().equals("") &&
                		!(game.letterButton1.getText().toString() +
                		game.letterButton2.getText().toString() + 
                		game.letterButton3.getText().toString()).equals(
                				game.levelTitles[game.currentLevel]))
                {
                	Animation shake = AnimationUtils.loadAnimation(game, R.anim.shake);
                	game.letterButton1.startAnimation(shake);
                	game.letterButton2.startAnimation(shake);
                	game.letterButton3.startAnimation(shake);
                	
                }
				
			}
			
		}
	}
}
