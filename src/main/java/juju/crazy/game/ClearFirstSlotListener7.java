/*
 * Tapping answer slot 1 empties it if it holds a letter and shows the grid cell at firstSlotIndex
 * again, returning that letter to the grid.
 */
package juju.crazy.game;

import android.view.View;

/** 点击清除第一个字母*/
final class ClearFirstSlotListener7 implements View.OnClickListener {
	final ThirdLevelGame game;
	ClearFirstSlotListener7(ThirdLevelGame game)
	{
		this.game = game;
	}

	@Override
	public final void onClick(View v) {
		if(!(game.letterButton1.getText().equals("")))
		{
			if(!(game.letterButton1.getText().equals("")))
			{
				game.letterButton1.setText("");
				game.answerGrid.getChildAt(game.firstSlotIndex).setVisibility(View.VISIBLE);
			}
		}

	}


}
