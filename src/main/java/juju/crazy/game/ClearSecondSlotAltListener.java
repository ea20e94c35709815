/*
 * Clears letterButton2 when it holds a letter and shows again the grid cell saved in
 * secondSlotIndex, putting that letter back in the grid.
 */
package juju.crazy.game;

import android.view.View;

final class ClearSecondSlotAltListener implements View.OnClickListener {
    final ThirdLevelGame game;
    
    ClearSecondSlotAltListener(ThirdLevelGame game){
    	this.game = game;
    }

	public final void onClick(View v) {
		if (!game.letterButton2.getText().equals("") && !game.letterButton2.getText().equals(""))  
		{
			game.letterButton2.setText("");
			game.answerGrid.getChildAt(game.secondSlotIndex).setVisibility(View.VISIBLE);
			
		}

	}
}
