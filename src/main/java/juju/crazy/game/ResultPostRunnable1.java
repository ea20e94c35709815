package juju.crazy.game;

import android.os.Message;

final class ResultPostRunnable1 implements Runnable {
	LetterPickListener2 listener;
	
	ResultPostRunnable1(LetterPickListener2 listener){
		this.listener = listener;
	}
	
	public final void run() {
		
		Message msg = new Message();
		
		// what 0 means questions remain and 1 means all are answered. An index above unlockedLevel
		// also sends 0.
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
