/*
 * Empties the fourth answer slot when it holds a letter, and makes the grid cell recorded in
 * fourthSlotIndex visible again so it can be picked again.
 */
package juju.crazy.game;

import android.view.View;

final class ClearFourthSlotListener2 implements View.OnClickListener {
	FirstLevelGame game;
	
	ClearFourthSlotListener2(FirstLevelGame game){
		this.game = game;
	}
	
	public final void onClick(View v) {
		if (game.letterButton4.getText().equals("") != true
				&& game.letterButton4.getText().equals("") != true) {
			game.letterButton4.setText("");
			// Restores the grid cell recorded when slot 4 was filled.
			game.letterGrid.getChildAt(game.fourthSlotIndex).setVisibility(View.VISIBLE);
		}
	}
}
