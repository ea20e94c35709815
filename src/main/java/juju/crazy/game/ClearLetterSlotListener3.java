package juju.crazy.game;

import android.view.View;

final class ClearLetterSlotListener3 implements View.OnClickListener {

	final FirstLevelGame	game;

	ClearLetterSlotListener3(FirstLevelGame firstLevelGame) {
		game = firstLevelGame;
	}

	public final void onClick(View v) {
		if (!game.letterButton3.getText().equals("") && !game.letterButton3.getText().equals("")) {
			// Empties slot 3 and makes the grid letter saved in thirdSlotIndex visible again.
			game.letterButton3.setText("");
			game.letterGrid.getChildAt(game.thirdSlotIndex).setVisibility(View.VISIBLE);
		}
	}
}
