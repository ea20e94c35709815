package juju.crazy.game;

import android.view.View;

final class SecondSlotClearListener implements View.OnClickListener
	{
		final SecondLevelGame game;
		SecondSlotClearListener(SecondLevelGame  game)
		{
			super();this.game=game;}

		public void onClick(View v) {

			// Emptying slot two re-shows the grid cell its letter came from, found through secondSlotIndex.
			if(!game.letterButton2.getText().equals("")&&!game.letterButton2.getText().equals(""))
			{
				
				game.letterButton2.setText("");

				game.answerGrid.getChildAt(game.secondSlotIndex).setVisibility(View.VISIBLE);
				
			}
		
		}}
