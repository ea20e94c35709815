package juju.crazy.game;

import android.os.Message;

/**
 * Worker-thread result post: answerHandler gets 0 while levels remain, 1 at maxLevel.
 */
final class ScorePosterThree implements Runnable {
	final FourSlotGridItemClick game;
	ScorePosterThree(FourSlotGridItemClick fsgic)
	{  game=fsgic;
	}

public final void run() {
	Message msg3 = new Message();
	if(game.game.currentLevel<game.game.maxLevel)
	{
		msg3.what = 0;
		
	}
		else if(game.game.currentLevel==game.game.maxLevel)
		{
			msg3.what = 1;
		}
	
	game.game.answerHandler.sendMessage(msg3);
}
}
