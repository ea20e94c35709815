/*
 * Runs on a worker thread started by LetterPickListener2 once filling slot 4 completes a correct
 * answer. It sends advanceHandler what 1 when levelPosition equals unlockedLevel, and 0 otherwise.
 */
package juju.crazy.game;

import android.os.Message;

final class ResultPostRunnable4 implements Runnable {
	LetterPickListener2 listener;
	
	ResultPostRunnable4(LetterPickListener2 listener){
		this.listener = listener;
	}
	
	public final void run() {
		
		Message msg = new Message();
		
		if (listener.game.levelPosition < listener.game.unlockedLevel) {
			// 传递一个Handler消息，通知UI更新关卡答案
			msg.what = 0;
		} else if (listener.game.levelPosition == listener.game.unlockedLevel) {
			// 所有关卡问题回答完毕
			msg.what = 1;
		}

		listener.game.advanceHandler.sendMessage(msg);

	}
}
