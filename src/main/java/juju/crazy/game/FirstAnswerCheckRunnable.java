package juju.crazy.game;

import android.os.Message;

final class FirstAnswerCheckRunnable implements Runnable {
	final LetterItemClickListener owner;

	FirstAnswerCheckRunnable(LetterItemClickListener owner) {
		this.owner = owner;
	}

	/**
	 * what is 0 for a replayed level and 1 for the newest unlocked one. Above unlockedLevel it keeps
	 * the Message default of 0.
	 */
	public final void run() {
		Message message = new Message();
		if (this.owner.game.levelPosition < this.owner.game.unlockedLevel) {
			message.what = 0;
		} else if (this.owner.game.levelPosition == this.owner.game.unlockedLevel) {
			message.what = 1;
		}
		this.owner.game.advanceHandler.sendMessage(message);
	}
}
