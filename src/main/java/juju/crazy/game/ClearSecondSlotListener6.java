/*
 * Tapping answer slot 2 empties it if it holds a letter and shows the grid cell at secondSlotIndex
 * again, so its letter can be reused.
 */
package juju.crazy.game;

import android.view.View;

/** 点击清除第二个字母*/
final class ClearSecondSlotListener6 implements View.OnClickListener {
final ThirdLevelGame game;
ClearSecondSlotListener6(ThirdLevelGame game)
{
	this.game = game;
}
@Override
public final void onClick(View v) {
	if(!(game.letterButton2.getText().equals("")))
	{
		if(!(game.letterButton2.getText().equals("")))
		{
			game.letterButton2.setText("");
			game.answerGrid.getChildAt(game.secondSlotIndex).setVisibility(View.VISIBLE);
		}
	}

}
}
