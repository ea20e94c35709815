/*
 * Sends a Message to the game's answerHandler when run. Its what is 1 when currentLevel equals
 * maxLevel, and otherwise stays 0, which is the Message default.
 */
package juju.crazy.game;

import android.os.Message;

final class FirstAnswerPoster implements Runnable {
		final LetterPickListener5 picker;
		FirstAnswerPoster(LetterPickListener5 picker)
		{  this.picker=picker;
		}

	public final void run() {
		Message msg = new Message();
		if(picker.game.currentLevel<picker.game.maxLevel)
		{
			msg.what = 0;
			
		}
			else if(picker.game.currentLevel==picker.game.maxLevel)
			{
				msg.what = 1;
			}
		
		picker.game.answerHandler.sendMessage(msg);
	}

	}
