/*
 * Opens DialogActivity with a "back" extra taken from levelImageIds. The extra is the current
 * level's image when levelPosition is at or below unlockedLevel, or when unlockedLevel is 35; in
 * other cases the intent carries no extra.
 */
package juju.crazy.game;

import android.content.Intent;
import android.view.View;

final class OpenAnswerActivityListener implements View.OnClickListener {

	final FirstLevelGame	game;

	OpenAnswerActivityListener(FirstLevelGame firstLevelGame) {
		game = firstLevelGame;
	}

	public final void onClick(View v) {

		Intent intent = new Intent();

		if (game.levelPosition < game.unlockedLevel) {
			intent.putExtra("back", game.levelImageIds[game.levelPosition]);
		}
		else if (game.levelPosition == game.unlockedLevel)
		{
			intent.putExtra("back", game.levelImageIds[game.unlockedLevel]);

		}
		else if (game.unlockedLevel == 35) {
			intent.putExtra("back", game.levelImageIds[game.levelPosition]);
		}
		intent.setClass(game, DialogActivity.class);
		game.startActivity(intent);

	}

}
