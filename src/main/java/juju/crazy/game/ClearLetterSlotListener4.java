package juju.crazy.game;

import android.view.View;

final class ClearLetterSlotListener4 implements View.OnClickListener {

	final FirstLevelGame	game;

	ClearLetterSlotListener4(FirstLevelGame firstLevelGame) {
		game = firstLevelGame;
	}

	public final void onClick(View v) {
		if (!game.letterButton4.getText().equals("") && !game.letterButton4.getText().equals("")) {
			// Empties slot 4 and restores the grid child whose index fourthSlotIndex holds.
			game.letterButton4.setText("");
			game.letterGrid.getChildAt(game.fourthSlotIndex).setVisibility(View.VISIBLE);
		}
	}
}
