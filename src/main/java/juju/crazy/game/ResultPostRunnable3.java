package juju.crazy.game;

import android.os.Message;

final class ResultPostRunnable3 implements Runnable {
	LetterPickListener2 listener;
	
	ResultPostRunnable3(LetterPickListener2 listener){
		this.listener = listener;
	}
	
	public final void run() {
		
		Message msg = new Message();
		
		// Below unlockedLevel sends what 0, and equal sends 1. Anything above keeps Message's
		// default of 0.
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
