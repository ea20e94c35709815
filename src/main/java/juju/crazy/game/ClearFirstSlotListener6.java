/*
 * When letterButton1 is not empty, empties it and shows again the grid cell saved in
 * firstSlotIndex, so that letter can be picked again.
 */
package juju.crazy.game;

import android.view.View;

final class ClearFirstSlotListener6 implements View.OnClickListener {
    final ThirdLevelGame game;
    
    ClearFirstSlotListener6(ThirdLevelGame game){
    	this.game = game;
    }

	public final void onClick(View v) {
		if (!game.letterButton1.getText().equals("") && !game.letterButton1.getText().equals(""))  
		{
			game.letterButton1.setText("");
			game.answerGrid.getChildAt(game.firstSlotIndex).setVisibility(View.VISIBLE);
			
		}

	}
}
