/*
 * Clicking the first answer slot empties it and makes the letterGrid child whose index
 * firstSlotIndex holds visible again; an already empty slot is left alone.
 */
package juju.crazy.game;

import android.view.View;

final class ClearLetterSlotListener1 implements View.OnClickListener {

	final FirstLevelGame	game;

	ClearLetterSlotListener1(FirstLevelGame firstLevelGame) {
		game = firstLevelGame;
	}

	public final void onClick(View v) {
		if (!game.letterButton1.getText().equals("") && !game.letterButton1.getText().equals("")) {
			game.letterButton1.setText("");
			game.letterGrid.getChildAt(game.firstSlotIndex).setVisibility(View.VISIBLE);
		}
	}

}
