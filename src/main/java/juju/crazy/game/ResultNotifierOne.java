/*
 * Started by LetterPickListener6 when the answer matches; sends refreshHandler a message with what
 * 0 below passedLevel and 1 at passedLevel, otherwise 0.
 */
package juju.crazy.game;

import android.os.Message;

/** 向UI线程发送消息*/
final class ResultNotifierOne implements Runnable {
final LetterPickListener6 owner;
ResultNotifierOne(LetterPickListener6 owner)
{
	this.owner=owner;
}
@Override
public final void run() {
Message message=new Message();
		  if(owner.game.currentLevel<owner.game.passedLevel)
		   message.what=0;
		else if(owner.game.currentLevel==owner.game.passedLevel)
		   message.what=1;
	 owner.game.refreshHandler.sendMessage(message);	 
}

}
