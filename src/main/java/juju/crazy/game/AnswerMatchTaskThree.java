/*
 * Posts the level-advance message after the third slot completes the answer: what 0 below
 * unlockedLevel, 1 at it. Above it, what keeps Message's default of 0.
 */
package juju.crazy.game;

import android.os.Message;

final class AnswerMatchTaskThree implements Runnable {
	final LetterPickListener owner;

	AnswerMatchTaskThree(final LetterPickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		Message msg = new Message();
		if (owner.game.levelPosition < owner.game.unlockedLevel) {
			msg.what = 0;
		} else if (owner.game.levelPosition == owner.game.unlockedLevel) {
			msg.what = 1;
		}
		owner.game.advanceHandler.sendMessage(msg);
	}
}
