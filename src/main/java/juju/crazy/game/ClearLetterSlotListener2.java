package juju.crazy.game;

import android.view.View;

final class ClearLetterSlotListener2 implements View.OnClickListener {

	final FirstLevelGame	game;

	ClearLetterSlotListener2(FirstLevelGame firstLevelGame) {
		game = firstLevelGame;
	}

	public final void onClick(View v) {
		if (!game.letterButton2.getText().equals("") && !game.letterButton2.getText().equals("")) {
			// Empties slot 2 and restores the grid child recorded in secondSlotIndex when it was
			// filled.
			game.letterButton2.setText("");
			game.letterGrid.getChildAt(game.secondSlotIndex).setVisibility(View.VISIBLE);
		}
	}
}
