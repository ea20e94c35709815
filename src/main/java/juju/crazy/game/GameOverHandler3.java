package juju.crazy.game;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

final class GameOverHandler3 extends Handler {
	final FirstLevelGame game;

	GameOverHandler3(FirstLevelGame game) {
		this.game = game;
	}

	/**
	 * Every message, whatever its what value, saves unlockedLevel under "I". It then opens
	 * GameOverActivity with the same value as extra.
	 */
	public final void handleMessage(Message message) {
		SharedPreferences.Editor editor = game.prefs.edit();
		editor.putInt("I", game.unlockedLevel);
		editor.commit();
		Intent intent = new Intent();
		intent.putExtra("I", game.unlockedLevel);
		intent.setClass(game, GameOverActivity.class);
		game.startActivity(intent);
		game.onStop();
	}
}
