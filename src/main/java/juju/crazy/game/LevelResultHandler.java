/*
 * Receives the result message for a solved level and moves the game on. Both paths advance
 * currentLevel, reset the per-level hint and removal counters and start the next activity. A newly
 * passed level also raises passedLevel, adds 20 coins and stores both in the game's preferences.
 */
package juju.crazy.game;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

final class LevelResultHandler extends Handler {
    final ThirdLevelGame game;
    
    LevelResultHandler(ThirdLevelGame game){
    	this.game = game;
    }
	
	public final void handleMessage(Message result_msg)
	{						
		
		// 0: replayed an already passed level
		if (result_msg.what == 0)
		{
			// Incremented first, so levelTitles[currentLevel - 1] below is the level just solved;
			// solving level 4 gives currentLevel 5 and the title at index 4.
			++game.currentLevel;
		    Intent next_intent = new Intent();
		    // Reaching 35 ends the run. A bigLevelRecord of 3 picks TongGuanActivity and any other
		    // value DesignZActivity, and no extras are added.
		    if (game.currentLevel == 35)
		    {
		    	if (game.bigLevelRecord == 3)
		    	{
		    		next_intent.setClass(game, TongGuanActivity.class);
		    	}
		    	else
		    	{
		    		next_intent.setClass(game, DesignZActivity.class);
		    	}
		    }
		    else
		    {
				next_intent.putExtra("rightanswer", game.levelTitles[game.currentLevel - 1]);
				next_intent.putExtra("levelposition", game.currentLevel);
			    next_intent.putExtra("J", 3);
				next_intent.putExtra("nomoney", 0);
				next_intent.setClass(game, GuoGuanActivity.class);
		    }
			
			
			// Reset so the next level's first hint fills slot 1 and removals start again at the
			// first decoy letter.
			game.removedCount = 0;
			game.hintCount = 0;
			game.startActivity(next_intent);
		}
		
		// 1: passed a new level, which earns 20 coins
		if (result_msg.what == 1)
		{
			++game.currentLevel;
			++game.passedLevel;
			SharedPreferences.Editor editor = game.prefs.edit();
			int moneyResource = game.prefs.getInt("Money", 0);
			moneyResource += 20;
			
			
			editor.putInt("Money", moneyResource);
			editor.putInt("P", game.passedLevel);
			// commit writes synchronously, so Money and P are stored before the next activity
			// starts.
			editor.commit();
		    
		    Intent next_intent = new Intent();
		    next_intent.putExtra("P", game.passedLevel);
		    // This path tests passedLevel and bigLevelRecord. The replay path tests currentLevel
		    // and bigLevelRecord.
		    if (game.passedLevel == 35)
		    {
		    	if (game.bigLevelRecord == 1)
		    	{
		    		next_intent.setClass(game, TongGuanActivity.class); 
		    	}
		    	else
		    	{
		    		next_intent.setClass(game, DesignZActivity.class);
		    	}
		    }
		    else
		    {
				// passedLevel equals currentLevel after both increments, so this is also the title
				// of the level just solved.
				next_intent.putExtra("rightanswer", game.levelTitles[game.passedLevel - 1]);
				next_intent.putExtra("levelposition", game.currentLevel);
			    next_intent.putExtra("J", 3);
				next_intent.putExtra("nomoney", 1);
				next_intent.setClass(game, GuoGuanActivity.class);
		    }
			
			
			game.removedCount = 0;
			game.hintCount = 0;
			game.startActivity(next_intent);
		}
	}
}
