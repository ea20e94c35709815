package juju.crazy.game;

import android.os.Message;

final class ResultMessageRunnable1 implements Runnable {

	final LetterPickListener3	listener;

	ResultMessageRunnable1(LetterPickListener3 listener) {
		this.listener = listener;
	}

	/**
	 * what is 0 while levels remain and 1 on the last level; above unlockedLevel it keeps its default
	 * 0.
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
