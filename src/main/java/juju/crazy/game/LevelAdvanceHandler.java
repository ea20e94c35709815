/*
 * Receives level-advance messages from the answer tasks and the hint listeners. what 0 (a replayed
 * level) moves levelPosition on and opens GuoGuanActivity with the solved answer. what 1 (the
 * newest level) also raises unlockedLevel, adds 20 coins and saves "I" and "Money". Reaching 35
 * opens an end screen instead. Both cases reset removedCount and hintCount so the next level's
 * hints start from the first slot and decoy.
 */
package juju.crazy.game;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

/**
 * 进入下一关卡的处理器
 */
final class LevelAdvanceHandler extends Handler {
	final FirstLevelGame game;

	LevelAdvanceHandler(final FirstLevelGame game) {
		this.game = game;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		// 答对题目的时候,进入下一个题目
		case 0: {
			// levelPosition goes up first, so levelNames[levelPosition - 1] is the answer just
			// solved.
			game.levelPosition++;
			Intent intent = new Intent();
			// Reaching 35 opens TongGuanActivity or DesignZActivity, chosen by unlockedStage,
			// instead of GuoGuanActivity.
			if (game.levelPosition == 35) {
				if (game.unlockedStage == 1) {
					intent.setClass(game, TongGuanActivity.class);
				} else {
					intent.setClass(game, DesignZActivity.class);
				}
			} else {
				intent.putExtra("rightanswer", game.levelNames[game.levelPosition - 1]);
				intent.putExtra("levelposition", game.levelPosition);
				intent.putExtra("J", 1);
				// "nomoney" is 0 here and 1 in case 1, matching that only case 1 awards coins.
				intent.putExtra("nomoney", 0);
				intent.setClass(game, GuoGuanActivity.class);
			}
			// The reset comes before startActivity so the counters are already zero when the next
			// level's hints are used.
			game.removedCount = 0;
			game.hintCount = 0;
			game.startActivity(intent);
		}
			break;
		case 1: {
			// Case 1 is sent only when levelPosition equals unlockedLevel, so both become the same
			// value again after the increments.
			game.levelPosition++;
			game.unlockedLevel++;
			SharedPreferences.Editor mEditor = game.prefs.edit();
			int money = game.prefs.getInt("Money", 0);
			// For example, a balance of 100 is stored as 120, and "I" saves the new unlocked level
			// in the same commit.
			money = money + 20;
			mEditor.putInt("Money", money);
			mEditor.putInt("I", game.unlockedLevel);
			mEditor.commit();
			Intent intent = new Intent();
			intent.putExtra("I", game.unlockedLevel);
			// Here the end check uses unlockedLevel, which equals levelPosition at this point.
			if (game.unlockedLevel == 35) {
				if (game.unlockedStage == 1) {
					intent.setClass(game, TongGuanActivity.class);
				} else {
					intent.setClass(game, DesignZActivity.class);
				}
			} else {
				// unlockedLevel - 1 is the level just solved, since it was incremented together
				// with levelPosition.
				intent.putExtra("rightanswer", game.levelNames[game.unlockedLevel - 1]);
				intent.putExtra("levelposition", game.levelPosition);
				intent.putExtra("J", 1);
				intent.putExtra("nomoney", 1);
				intent.setClass(game, GuoGuanActivity.class);
			}
			game.removedCount = 0;
			game.hintCount = 0;
			game.startActivity(intent);
		}
			break;
		}
	}
}
