package juju.crazy.game;

import android.os.Message;

final class ResultMessageRunnable4 implements Runnable {

	final LetterPickListener3	listener;

	ResultMessageRunnable4(LetterPickListener3 listener) {
		this.listener = listener;
	}

	/**
	 * what becomes 0 below unlockedLevel and 1 at it; any higher levelPosition leaves the default 0.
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
