package juju.crazy.game;

import android.os.Message;

final class ThirdSlotAnswerCheck implements Runnable {

	final AnswerGridItemClick owner;

	ThirdSlotAnswerCheck(AnswerGridItemClick owner) {
		this.owner = owner;
	}

	/**
	 * Uses the same mapping as FirstSlotAnswerCheck: 0 for a replay, 1 for the newest level,
	 * otherwise the default 0.
	 */
	@Override
	public final void run() {
		final Message message = new Message();
		if (owner.game.currentLevel < owner.game.maxLevel) {
			message.what = 0;
		} else if (owner.game.currentLevel == owner.game.maxLevel) {
			message.what = 1;
		}
		owner.game.answerHandler.sendMessage(message);
	}

}
