/*
 * Runs off the UI thread. It compares currentLevel with maxLevel and posts 0 for an earlier level
 * or 1 for the newest level. If currentLevel were above maxLevel, `what` keeps the int default of
 * 0.
 */
package juju.crazy.game;

import android.os.Message;

final class FirstSlotAnswerCheck implements Runnable {

	final AnswerGridItemClick owner;

	FirstSlotAnswerCheck(AnswerGridItemClick owner) {
		this.owner = owner;
	}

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
