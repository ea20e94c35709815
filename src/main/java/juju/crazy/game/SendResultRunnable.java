/*
 * Posts a result message to game.answerHandler: what is 1 when currentLevel equals maxLevel and
 * otherwise 0, because a new Message starts with what 0.
 */
package juju.crazy.game;

import android.os.Message;

final class SendResultRunnable implements Runnable{
	final LetterPickListener5 owner;
	SendResultRunnable(LetterPickListener5 owner) {
		this.owner = owner;
	}
	@Override
	public final void run() {
			Message msg=new Message();//通知UI更新的消息
			if(owner.game.currentLevel<owner.game.maxLevel) {
				msg.what=0;//当前关卡小于最大关卡
			}
			else if(owner.game.currentLevel==owner.game.maxLevel)
			{
				msg.what=1;//当前关卡等于最大关卡
			}
			owner.game.answerHandler.sendMessage(msg);
	}
}
