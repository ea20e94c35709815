package juju.crazy.game;

import android.os.Message;

/**
 * Posts a level-complete result from a worker thread; answerHandler gets what 0 while levels
 * remain, 1 at maxLevel.
 */
final class ScorePosterOne implements Runnable {
			final FourSlotGridItemClick game;
			ScorePosterOne(FourSlotGridItemClick fsgic)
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
