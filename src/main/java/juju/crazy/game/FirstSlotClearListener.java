package juju.crazy.game;

import android.view.View;

final class FirstSlotClearListener implements View.OnClickListener
	{
	final SecondLevelGame game;
	FirstSlotClearListener(SecondLevelGame game)
	{
		super();
		this.game=game;}

	public void onClick(View v) {
		// Emptying slot one re-shows the grid cell its letter came from, found through firstSlotIndex.
		if(!game.letterButton1.getText().equals("")&&!game.letterButton1.getText().equals(""))
		{
			game.letterButton1.setText("");
			game.answerGrid.getChildAt(game.firstSlotIndex).setVisibility(View.VISIBLE);
		
		}
	}}
