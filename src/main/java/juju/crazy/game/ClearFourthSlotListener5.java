/*
 * Tapping answer slot 4 empties it if it holds a letter and makes the grid cell at fourthSlotIndex
 * visible again; a tap on an empty slot does nothing.
 */
package juju.crazy.game;

import android.view.View;

/** 点击清除第四个字母*/
final class ClearFourthSlotListener5 implements View.OnClickListener {
	final ThirdLevelGame game;
	ClearFourthSlotListener5(ThirdLevelGame game)
	{
		this.game = game;
	}
	@Override
	public final void onClick(View v) {
		if(!(game.letterButton4.getText().equals("")))
		{
			if(!(game.letterButton4.getText().equals("")))
			{
				game.letterButton4.setText("");
				game.answerGrid.getChildAt(game.fourthSlotIndex).setVisibility(View.VISIBLE);
			}
		}

	}

}
