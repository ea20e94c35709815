/*
 * When run, sends the game's answerHandler a Message through its FourSlotGridItemClick owner. Its
 * what is 1 at maxLevel and 0 below or above it.
 */
package juju.crazy.game;

import android.os.Message;

final class ScorePosterTwo implements Runnable {
			final FourSlotGridItemClick owner;
			ScorePosterTwo(FourSlotGridItemClick owner)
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
