/*
 * Sent off on a new thread when the middle slot completes the word; it messages
 * game.refreshHandler with what 0 below passedLevel, 1 at it, default 0 beyond.
 */
package juju.crazy.game;

import android.os.Message;

final class TripleSlotSecondResultRunnable implements Runnable {
    final TripleSlotGridClickListener parent;
    
    TripleSlotSecondResultRunnable(TripleSlotGridClickListener parent){
    	this.parent = parent;
    }

	public final void run()
	{
		Message result_msg = new Message();
		if (parent.game.currentLevel < parent.game.passedLevel)
		{
			result_msg.what = 0;
		}
		else if(parent.game.currentLevel == parent.game.passedLevel)
		{
			result_msg.what = 1;
		}
		
		parent.game.refreshHandler.sendMessage(result_msg);
	}
}
