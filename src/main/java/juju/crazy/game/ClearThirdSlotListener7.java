/*
 * Tapping answer slot 3 empties it if it holds a letter and makes the grid cell at thirdSlotIndex
 * visible again for another pick.
 */
package juju.crazy.game;

import android.view.View;

/** 点击清除第三个字母*/
final class ClearThirdSlotListener7 implements View.OnClickListener {
final ThirdLevelGame game;
ClearThirdSlotListener7(ThirdLevelGame game)
{
	this.game = game;
}
@Override
public final void onClick(View v) {
	if(!(game.letterButton3.getText().equals("")))
	{
		if(!(game.letterButton3.getText().equals("")))
		{
			game.letterButton3.setText("");
			game.answerGrid.getChildAt(game.thirdSlotIndex).setVisibility(View.VISIBLE);
		}
	}

}
}
