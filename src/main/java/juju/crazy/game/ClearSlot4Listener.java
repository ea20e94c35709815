package juju.crazy.game;

import android.view.View;
import android.view.View.OnClickListener;

final class ClearSlot4Listener implements OnClickListener {

	final ThirdLevelGame game;
	ClearSlot4Listener(ThirdLevelGame game)
    {
    	this.game = game;
    }
	public void onClick( View v )
	{
		if ( game.letterButton4.getText( ).equals( "" ) || game.letterButton4
				.getText( ).equals( "" ) )
		{

		}
		else
		{
			// Empties the slot and makes its source grid cell, saved in fourthSlotIndex, visible again.
			game.letterButton4.setText( "" );
			game.answerGrid.getChildAt( game.fourthSlotIndex ).setVisibility(
					View.VISIBLE );
		}
	}

}
