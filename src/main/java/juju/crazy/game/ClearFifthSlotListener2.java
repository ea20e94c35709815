/*
 * Tapping answer slot 5 empties it if it holds a letter and makes the grid cell at fifthSlotIndex
 * visible again, so that letter can be picked again.
 */
package juju.crazy.game;

import android.view.View;

/** 点击清除第五个字母*/
final class ClearFifthSlotListener2 implements View.OnClickListener {
final ThirdLevelGame game;
ClearFifthSlotListener2(ThirdLevelGame game)
{
	this.game = game;
}
@Override
public final void onClick(View v) {
	if(!(game.letterButton5.getText().equals("")))
	{
		if(!(game.letterButton5.getText().equals("")))
		{
			game.letterButton5.setText("");
			game.answerGrid.getChildAt(game.fifthSlotIndex).setVisibility(View.VISIBLE);
		}
	}

}
}
