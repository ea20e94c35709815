package juju.crazy.game;

import android.os.Message;

final class ResultMessageRunnable5 implements Runnable {

	final LetterPickListener3	listener;

	ResultMessageRunnable5(LetterPickListener3 listener) {
		this.listener = listener;
	}

	/**
	 * Result code: 0 while more levels remain, 1 on the final level, default 0 above unlockedLevel.
	 */
	public final void run() {
		Message msg = new Message();
		if (listener.game.levelPosition < listener.game.unlockedLevel) {
			msg.what = 0;
		}
		else if (listener.game.levelPosition == listener.game.unlockedLevel)
		{
			msg.what = 1;
		}
		listener.game.advanceHandler.sendMessage(msg);
	}
}
