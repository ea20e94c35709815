package juju.crazy.game;

import android.view.View;

final class ClearLetterSlotListener2 implements View.OnClickListener {

	final FirstLevelGame	game;

	ClearLetterSlotListener2(FirstLevelGame firstLevelGame) {
		game = firstLevelGame;
	}

	public final void onClick(View v) {
		if (!game.answerSlot2.getText().equals("") && !game.answerSlot2.getText().equals("")) {
			// Empties slot 2 and restores the grid child recorded in pickedIndex2 when it was
			// filled.
			game.answerSlot2.setText("");
			game.letterGrid.getChildAt(game.pickedIndex2).setVisibility(View.VISIBLE);
		}
	}
}
