/*
 * On any message, saves maxLevel under "O" in the game's preferences and opens GameOverActivity
 * with maxLevel as the "O" extra. It then calls onStop on the game activity directly.
 */
package juju.crazy.game;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

final class GameOverHandler extends Handler {
	final SecondLevelGame secondLevelGame;

	GameOverHandler(SecondLevelGame secondLevelGame) {
		this.secondLevelGame = secondLevelGame;

	}

	public final void handleMessage(Message msg) {
		SharedPreferences.Editor editor = secondLevelGame.prefs.edit();
		editor.putInt("O", secondLevelGame.maxLevel);
		editor.commit();
		Intent intent = new Intent();
		intent.putExtra("O", secondLevelGame.maxLevel);
		intent.setClass(secondLevelGame, GameOverActivity.class);
		secondLevelGame.startActivity(intent);
		secondLevelGame.onStop();
	}

}
