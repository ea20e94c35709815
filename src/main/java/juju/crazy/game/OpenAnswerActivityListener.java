package juju.crazy.game;

import android.content.Intent;
import android.view.View;

final class OpenAnswerActivityListener implements View.OnClickListener {

	final FirstLevelGame	game;

	OpenAnswerActivityListener(FirstLevelGame firstLevelGame) {
		game = firstLevelGame;
	}

	/**
	 * Sends the explanation for the current level to DialogActivity as the extra "back".
	 */
	public final void onClick(View v) {

		Intent intent = new Intent();

		if (game.levelIndex < game.levelLimit) {
			intent.putExtra("back", game.answerExplanations[game.levelIndex]);
		}
		else if (game.levelIndex == game.levelLimit)
		{
			intent.putExtra("back", game.answerExplanations[game.levelLimit]);

		}
		else if (game.levelLimit == 35) {
			intent.putExtra("back", game.answerExplanations[game.levelIndex]);
		}
		intent.setClass(game, DialogActivity.class);
		game.startActivity(intent);

	}

}
