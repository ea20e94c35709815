/*
 * After slot 4 completes the correct answer, posts a message to refreshHandler. what is 0 below
 * passedLevel, 1 at it, and stays 0 above it.
 */
package juju.crazy.game;

import android.os.Message;

final class FourthSlotResultRunnable implements Runnable {
	final LetterGridItemClickListener2 owner;
	FourthSlotResultRunnable(LetterGridItemClickListener2 owner)
	{
		this.owner = owner;
	}
	public void run()
	{
		Message msg=new Message();
		if(owner.game.currentLevel<owner.game.passedLevel)
		{
		    msg.what=0;
		}
		else if(owner.game.currentLevel==owner.game.passedLevel){
		    msg.what=1;
		}
		owner.game.refreshHandler.sendMessage(msg);
	}
}
