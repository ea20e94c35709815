/*
 * Empties letterButton4 if it holds a letter and makes the grid cell at fourthSlotIndex visible
 * again; an already empty slot is left untouched.
 */
package juju.crazy.game;

import android.view.View;

final class ClearFourthSlotListener4 implements View.OnClickListener {
    final ThirdLevelGame game;
    
    ClearFourthSlotListener4(ThirdLevelGame game){
    	this.game = game;
    }

	public final void onClick(View v) {
		if (!game.letterButton4.getText().equals("") && !game.letterButton4.getText().equals(""))  
		{
			game.letterButton4.setText("");
			game.answerGrid.getChildAt(game.fourthSlotIndex).setVisibility(View.VISIBLE);
			
		}

	}
}
