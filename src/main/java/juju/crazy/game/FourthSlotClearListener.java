package juju.crazy.game;

import android.view.View;

final class FourthSlotClearListener implements View.OnClickListener
	{
		final SecondLevelGame game;
		FourthSlotClearListener(SecondLevelGame  game)
		{
			super();this.game=game;}

		public void onClick(View v) {

			// Emptying slot four re-shows the grid cell its letter came from, found through
			// fourthSlotIndex.
			if(!game.letterButton4.getText().equals("")&&!game.letterButton4.getText().equals(""))
			{
				game.letterButton4.setText("");

				game.answerGrid.getChildAt(game.fourthSlotIndex).setVisibility(View.VISIBLE);
			}
		
		}}
