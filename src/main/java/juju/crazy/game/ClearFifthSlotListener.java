/*
 * Empties the fifth answer slot on click if it holds a letter, and shows the grid cell at
 * fifthSlotIndex again so that letter can be picked anew.
 */
package juju.crazy.game;

import android.view.View;

final class ClearFifthSlotListener implements View.OnClickListener {
	FirstLevelGame game;
	
	ClearFifthSlotListener(FirstLevelGame game){
		this.game = game;
	}
	
	public final void onClick(View v) {
		if (game.letterButton5.getText().equals("") != true
				&& game.letterButton5.getText().equals("") != true) {
			game.letterButton5.setText("");
			// Restores the cell in fifthSlotIndex, which a hint purchase sets.
			game.letterGrid.getChildAt(game.fifthSlotIndex).setVisibility(View.VISIBLE);
		}
	}
}
