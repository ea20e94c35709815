/*
 * Tapping answer slot 6 empties it if it holds a letter and shows the grid cell at sixthSlotIndex
 * again; a tap on an empty slot does nothing.
 */
package juju.crazy.game;

import android.view.View;

/** 点击清除第六个字母*/
final class ClearSixthSlotListener implements View.OnClickListener {
final ThirdLevelGame game;
ClearSixthSlotListener(ThirdLevelGame game)
{
	this.game = game;
}
@Override
public final void onClick(View v) {
	if(!(game.letterButton6.getText().equals("")))
	{
		if(!(game.letterButton6.getText().equals("")))
		{
			game.letterButton6.setText("");
			game.answerGrid.getChildAt(game.sixthSlotIndex).setVisibility(View.VISIBLE);
		}
	}

}
}
