/*
 * Sends one Message to the owner's game answerHandler. Its what is 1 when currentLevel equals
 * maxLevel, and 0 in all other cases.
 */
package juju.crazy.game;

import android.os.Message;

final class ScorePosterThree implements Runnable {
	final FourSlotGridItemClick owner;
	ScorePosterThree(FourSlotGridItemClick owner)
	{  this.owner=owner;
	}

public final void run() {
	Message msg = new Message();
	if(owner.game.currentLevel<owner.game.maxLevel)
	{
		msg.what = 0;
		
	}
		else if(owner.game.currentLevel==owner.game.maxLevel)
		{
			msg.what = 1;
		}
	
	owner.game.answerHandler.sendMessage(msg);
}
}
