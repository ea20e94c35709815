/*
 * Undoes a letter in the first answer slot. firstSlotIndex is written when the slot is filled by a
 * pick or a hint, and it tells which hidden grid cell to restore. A click on an empty slot changes
 * nothing.
 */
package juju.crazy.game;

import android.view.View;

final class ClearFirstSlotListener2 implements View.OnClickListener {
	FirstLevelGame game;
	
	ClearFirstSlotListener2(FirstLevelGame game){
		this.game = game;
	}
	
	/**
	 * Empties slot 1 and makes its recorded grid cell visible again.
	 */
	public final void onClick(View v) {
		if (game.letterButton1.getText().equals("") != true
				&& game.letterButton1.getText().equals("") != true) {
			game.letterButton1.setText("");
			game.letterGrid.getChildAt(game.firstSlotIndex).setVisibility(View.VISIBLE);
		}
	}
}
