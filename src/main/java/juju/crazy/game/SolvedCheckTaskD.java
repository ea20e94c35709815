/*
 * Reports a solved level to answerHandler with what 0 if currentLevel is below maxLevel, or 1 if
 * equal. Above maxLevel, the Message's default what of 0 is sent.
 */
package juju.crazy.game;

import android.os.Message;

final class SolvedCheckTaskD implements Runnable {

	final LetterGridItemClickListener owner;

	SolvedCheckTaskD(LetterGridItemClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		Message msg = new Message();

		if (owner.game.currentLevel < owner.game.maxLevel) {
			msg.what = 0;
		} else {
			if (owner.game.currentLevel == owner.game.maxLevel)
				msg.what = 1;
		}
		owner.game.answerHandler.sendMessage(msg);

	}
}
