package juju.crazy.game;

import android.os.Message;

final class SecondSlotAnswerCheck implements Runnable {

	final AnswerGridItemClick owner;

	SecondSlotAnswerCheck(AnswerGridItemClick owner) {
		this.owner = owner;
	}

	/**
	 * Uses the same mapping as FirstSlotAnswerCheck: 0 for a replay, 1 for the newest level,
	 * otherwise the default 0.
	 */
	public final void run() {
		Message message = new Message();
		if (owner.game.currentLevel < owner.game.maxLevel) {
			message.what = 0;
		} else if (owner.game.currentLevel == owner.game.maxLevel) {
			message.what = 1;
		}
		owner.game.answerHandler.sendMessage(message);
	}

}
