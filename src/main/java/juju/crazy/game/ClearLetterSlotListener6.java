package juju.crazy.game;

import android.view.View;

final class ClearLetterSlotListener6 implements View.OnClickListener {

	final FirstLevelGame	game;

	ClearLetterSlotListener6(FirstLevelGame firstLevelGame) {
		game = firstLevelGame;
	}

	public final void onClick(View v) {
		if (!game.letterButton6.getText().equals("") && !game.letterButton6.getText().equals("")) {
			// sixthSlotIndex is set only by the sixth hint, so this restores the letter that hint
			// placed.
			game.letterButton6.setText("");
			game.letterGrid.getChildAt(game.sixthSlotIndex).setVisibility(View.VISIBLE);

		}

	}
}
