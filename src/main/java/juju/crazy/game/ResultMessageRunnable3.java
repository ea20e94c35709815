package juju.crazy.game;

import android.os.Message;

final class ResultMessageRunnable3 implements Runnable {

	final LetterPickListener3	listener;

	ResultMessageRunnable3(LetterPickListener3 listener) {
		this.listener = listener;
	}

	/**
	 * Sends 0 before the last level, 1 at unlockedLevel, and the default 0 when levelPosition exceeds
	 * it.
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
