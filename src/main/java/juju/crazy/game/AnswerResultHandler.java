/*
 * Receives the result code posted by the answer-check threads and the hint listener, and moves the
 * player on. Code 0 marks an earlier level below maxLevel and only advances currentLevel. Code 1
 * marks the newest level: it also raises maxLevel, adds 20 coins and saves Money and "O" in prefs.
 * Both codes reset removedCount and hintCount and start the next screen.
 */
package juju.crazy.game;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

final class AnswerResultHandler extends Handler {

	final SecondLevelGame game;

	AnswerResultHandler(final SecondLevelGame game) {
		this.game = game;
	}

	@Override
	public final void handleMessage(final Message message) {
		if (message.what == 0) {
			// The increment comes first. Solving level 3 sets currentLevel to 4, so "rightanswer"
			// below is levelNames[3], the name just solved.
			game.currentLevel = game.currentLevel + 1;
			final Intent intent = new Intent();
			// The check runs after the increment, so solving index 34 reaches 35 and goes to an
			// end screen chosen by savedLevel.
			if (game.currentLevel == 35) {
				if (game.savedLevel == 2) {
					intent.setClass(game, TongGuanActivity.class);
				} else {
					intent.setClass(game, DesignZActivity.class);
				}
			} else {
				intent.putExtra("rightanswer", game.levelNames[game.currentLevel - 1]);
				intent.putExtra("levelposition", game.currentLevel);
				intent.putExtra("J", 2);
				intent.putExtra("nomoney", 0);
				intent.setClass(game, GuoGuanActivity.class);
			}
			// These are reset so that hints and removals on the next level start again from slot 1
			// and the first decoy letter.
			game.removedCount = 0;
			game.hintCount = 0;
			game.startActivity(intent);
		}
		if (message.what == 1) {
			game.currentLevel = game.currentLevel + 1;
			game.maxLevel = game.maxLevel + 1;
			final SharedPreferences.Editor editor = game.prefs.edit();
			// Example: Money 50 becomes 70. After level 10 is solved, "O" stores the new maxLevel,
			// 11.
			final int i = 20 + game.prefs.getInt("Money", 0);
			editor.putInt("Money", i);
			editor.putInt("O", game.maxLevel);
			editor.commit();
			Intent intent = new Intent();
			intent.putExtra("O", game.maxLevel);
			if (game.maxLevel == 35) {
				if (game.savedLevel == 2) {
					intent.setClass(game, TongGuanActivity.class);
				} else {
					intent.setClass(game, DesignZActivity.class);
				}
			} else {
				intent.putExtra("rightanswer", game.levelNames[game.maxLevel - 1]);
				intent.putExtra("levelposition", game.currentLevel);
				intent.putExtra("J", 2);
				intent.putExtra("nomoney", 1);
				intent.setClass(game, GuoGuanActivity.class);
			}
			game.removedCount = 0;
			game.hintCount = 0;
			game.startActivity(intent);
		}
	}
}
