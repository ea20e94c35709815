/*
 * Runs on a worker thread and posts the correct-answer result to answerHandler. Message.what is 0
 * below maxLevel, 1 at maxLevel, and stays at its default 0 above it.
 */
package juju.crazy.game;

import android.os.Message;

final class ResultRunnableAlt implements Runnable {
	final GameItemClickListener owner;

	ResultRunnableAlt(GameItemClickListener owner) {
		this.owner = owner;

	}

	public final void run() {
		Message msg = new Message();
		if (owner.secondLevelGame.currentLevel < owner.secondLevelGame.maxLevel) {
			msg.what = 0;
		} else if (owner.secondLevelGame.currentLevel == owner.secondLevelGame.maxLevel) {
			msg.what = 1;
		}
		owner.secondLevelGame.answerHandler.sendMessage(msg);
	}
}
