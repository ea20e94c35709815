/*
 * Empties the second answer slot when it holds a letter, and makes the grid cell recorded in
 * secondSlotIndex visible again so it can be picked again.
 */
package juju.crazy.game;

import android.view.View;

final class ClearSecondSlotListener2 implements View.OnClickListener {
	FirstLevelGame game;
	
	ClearSecondSlotListener2(FirstLevelGame game){
		this.game = game;
	}
	
	public final void onClick(View v) {
		if (game.letterButton2.getText().equals("") != true
				&& game.letterButton2.getText().equals("") != true) {
			game.letterButton2.setText("");
			// Restores the grid cell recorded when slot 2 was filled.
			game.letterGrid.getChildAt(game.secondSlotIndex).setVisibility(View.VISIBLE);
		}
	}
}
