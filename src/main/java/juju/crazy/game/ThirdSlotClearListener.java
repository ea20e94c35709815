package juju.crazy.game;

import android.view.View;

final class ThirdSlotClearListener implements View.OnClickListener
	{
		final SecondLevelGame game;
		ThirdSlotClearListener(SecondLevelGame  game)
		{
			super();
			this.game=game;
		}

		public void onClick(View v) {

			// Emptying slot three re-shows the grid cell its letter came from, found through
			// thirdSlotIndex.
			if(!game.letterButton3.getText().equals("")&&!game.letterButton3.getText().equals(""))
			{
				game.letterButton3.setText("");
				game.answerGrid.getChildAt(game.thirdSlotIndex).setVisibility(View.VISIBLE);
				
			}
			
		}
		}
