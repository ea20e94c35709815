package juju.crazy.game;

import android.os.Message;

/**
 * 答对后根据当前关卡发送结果消息
 *
 */
final class AnswerResultRunnableFour implements Runnable {
	
	final LetterPickListener4 owner;

	AnswerResultRunnableFour(LetterPickListener4 owner) {
		
		this.owner = owner;
	}

	/**
	 * what is 1 only when levelPosition equals unlockedLevel. Otherwise it keeps 0, including
	 * when levelPosition is above unlockedLevel.
	 */
	public void run() {
		//生成一个新的消息体
		Message msg = new Message();
		
		//当前关卡小于已保存的关卡，消息的值设为0
		if (owner.game.levelPosition < owner.game.unlockedLevel) {
			msg.what = 0;
		}
		//当前关卡等于已保存的关卡，消息的值设为1
		else if (owner.game.levelPosition == owner.game.unlockedLevel) {
			msg.what = 1;
		}

		//把消息发送给处理器
		owner.game.advanceHandler.sendMessage(msg);
	}
}
