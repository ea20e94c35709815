/*
 * When letterButton3 is not empty, empties it and makes the grid cell at thirdSlotIndex visible
 * again; an empty slot is left as is.
 */
package juju.crazy.game;

import android.view.View;

final class ClearThirdSlotListener6 implements View.OnClickListener {
    final ThirdLevelGame game;
    
    ClearThirdSlotListener6(ThirdLevelGame game){
    	this.game = game;
    }

	public final void onClick(View v) {
		if (!game.letterButton3.getText().equals("") && !game.letterButton3.getText().equals(""))  
		{
			game.letterButton3.setText("");
			game.answerGrid.getChildAt(game.thirdSlotIndex).setVisibility(View.VISIBLE);
			
		}

	}
}
