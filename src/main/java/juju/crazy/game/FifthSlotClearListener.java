package juju.crazy.game;

import android.view.View;

final class FifthSlotClearListener implements View.OnClickListener
	{
		final SecondLevelGame game;
		FifthSlotClearListener(SecondLevelGame game)
		{
			super();
			this.game=game;
		}


		public void onClick(View v) {
			
			// Emptying slot five re-shows the grid cell its letter came from, found through
			// fifthSlotIndex.
			if(!game.letterButton5.getText().equals("")&&!game.letterButton5.getText().equals(""))
			{game.letterButton5.setText("");				
				game.answerGrid.getChildAt(game.fifthSlotIndex).setVisibility(View.VISIBLE);
				
			}	
		}
		}
