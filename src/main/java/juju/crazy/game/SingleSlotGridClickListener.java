/*
 * Handles taps on the letter grid for answers built from letterButton1 and letterButton3. A tap
 * hides the tapped cell, copies its entry from answerLetters into the first empty slot and saves
 * the cell index for the clear listeners. When the joined slots equal levelTitles[currentLevel],
 * both turn green and a result runnable reports to refreshHandler. A full pair that does not match
 * shakes.
 */
package juju.crazy.game;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;

import tool.MusicControl;

final class SingleSlotGridClickListener implements AdapterView.OnItemClickListener {
    final ThirdLevelGame game;
    
    SingleSlotGridClickListener(ThirdLevelGame game){
    	this.game = game;
    }
	
	public final void onItemClick(AdapterView parent, View view, int position, long id )
	{
		
		// Both slots are set back to yellow on every tap, replacing any earlier color before the
		// new check.
		game.letterButton1.setTextColor(Color.YELLOW);
		game.letterButton3.setTextColor(Color.YELLOW);
		
		
		// The click sound plays only when musicSetting is 0. It plays before the slot check, so
		// taps on a full pair still click.
		if(game.musicSetting ==0 )
			MusicControl.getMediaplayer_button().start();
		
		
		// With both slots full the tap changes nothing more: the cell stays visible and no slot is
		// touched.
		if (game.letterButton1.getText().toString().equals("") || 
				game.letterButton3.getText().toString().equals(""))
		{
			
			// INVISIBLE, not GONE, so the grid keeps its layout. The clear listeners show the cell
			// again from its saved index.
			game.answerGrid.getChildAt(position).setVisibility(View.INVISIBLE);
			
			
			// Slot 1 is filled before slot 3, so clearing slot 1 makes the next tap refill it even
			// when slot 3 is set.
			if (game.letterButton1.getText().toString().equals(""))
			{
                game.letterButton1.setText(game.answerLetters[position]);
                game.firstSlotIndex = position;
                
                
                if ((game.letterButton1.getText().toString() + 
                		game.letterButton3.getText().toString()).equals(
                				game.levelTitles[game.currentLevel]))
                {
                	game.letterButton1.setTextColor(Color.GREEN);
                	game.letterButton3.setTextColor(Color.GREEN);
                	// The runnable only builds and sends the result message from a new thread;
                	// advancing the level is left to refreshHandler.
                	new Thread(new SingleSlotResultRunnable(
                						SingleSlotGridClickListener.this)).start();
                						
                }
                else if (!game.letterButton1.getText().toString().equals("")  && 
                		!game.letterButton3.getText().toString().equals("") &&
                		!(game.letterButton1.getText().toString() +
                		game.letterButton3.getText().toString()).equals(
                				game.levelTitles[game.currentLevel]))
                {
                	Animation shake = AnimationUtils.loadAnimation(game, R.anim.shake);
                	game.letterButton1.startAnimation(shake);
                	game.letterButton3.startAnimation(shake);
                	
                }
				
			}
			
		    else if (game.letterButton3.getText().toString().equals(""))
			{		
				game.letterButton3.setText(game.answerLetters[position]);
                game.thirdSlotIndex = position;
				
                
                // Example with title "AB": tapping "B" first fills slot 1 and cannot match.
                // Tapping "A" then fills slot 3, joins to "BA" and shakes.
                if ((game.letterButton1.getText().toString() + 
                		game.letterButton3.getText().toString()).equals(
                				game.levelTitles[game.currentLevel]))
                {
                	game.letterButton1.setTextColor(Color.GREEN);
                	game.letterButton3.setTextColor(Color.GREEN);
                	new Thread(new DoubleSlotResultRunnable(
    						SingleSlotGridClickListener.this)).start();
    						
                }
                
                else if (!game.letterButton1.getText().toString().equals("")  && 
                		!game.letterButton3.getText().toString().equals("") &&
                		!(game.letterButton1.getText().toString() +
                		game.letterButton3.getText().toString()).equals(
                				game.levelTitles[game.currentLevel]))
                {
                	Animation shake = AnimationUtils.loadAnimation(game, R.anim.shake);
                	game.letterButton1.startAnimation(shake);
                	game.letterButton3.startAnimation(shake);
                	
                }
				
			}
			
		}
	}
}
