package juju.crazy.game;

import android.view.View;

final class ClearLetterSlotListener3 implements View.OnClickListener {

	final FirstLevelGame	game;

	ClearLetterSlotListener3(FirstLevelGame firstLevelGame) {
		game = firstLevelGame;
	}

	public final void onClick(View v) {
		if (!game.answerSlot3.getText().equals("") && !game.answerSlot3.getText().equals("")) {
			// Empties slot 3 and makes the grid letter saved in pickedIndex3 visible again.
			game.answerSlot3.setText("");
			game.letterGrid.getChildAt(game.pickedIndex3).setVisibility(View.VISIBLE);
		}
	}
}
