package juju.crazy.game;

import android.view.View;

final class ClearLetterSlotListener5 implements View.OnClickListener {

	final FirstLevelGame	game;

	ClearLetterSlotListener5(FirstLevelGame firstLevelGame) {
		game = firstLevelGame;
	}

	public final void onClick(View v) {
		if (!game.letterButton5.getText().equals("") && !game.letterButton5.getText().equals("")) {
			// Empties slot 5 and shows again the grid letter saved in fifthSlotIndex.
			game.letterButton5.setText("");
			game.letterGrid.getChildAt(game.fifthSlotIndex).setVisibility(View.VISIBLE);
		}
	}
}
