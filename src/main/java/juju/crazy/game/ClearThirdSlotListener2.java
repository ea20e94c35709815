/*
 * Empties the third answer slot when it holds a letter, and makes the grid cell recorded in
 * thirdSlotIndex visible again so it can be picked again.
 */
package juju.crazy.game;

import android.view.View;

final class ClearThirdSlotListener2 implements View.OnClickListener {
	FirstLevelGame game;
	
	ClearThirdSlotListener2(FirstLevelGame game){
		this.game = game;
	}
	
	public final void onClick(View v) {
		if (game.letterButton3.getText().equals("") != true
				&& game.letterButton3.getText().equals("") != true) {
			game.letterButton3.setText("");
			// Restores the grid cell recorded when slot 3 was filled.
			game.letterGrid.getChildAt(game.thirdSlotIndex).setVisibility(View.VISIBLE);
		}
	}
}
