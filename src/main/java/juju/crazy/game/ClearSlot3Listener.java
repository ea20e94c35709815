package juju.crazy.game;

import android.view.View;
import android.view.View.OnClickListener;

final class ClearSlot3Listener implements OnClickListener {
	final ThirdLevelGame game;

	ClearSlot3Listener(ThirdLevelGame game)
    {
    	this.game = game;
    }
	public void onClick( View v )
	{
		if ( game.letterButton3.getText( ).equals( "" ) || game.letterButton3
				.getText( ).equals( "" ) )
		{

		}
		else
		{
			// Empties the slot and makes its source grid cell, saved in thirdSlotIndex, visible again.
			game.letterButton3.setText( "" );
			game.answerGrid.getChildAt( game.thirdSlotIndex ).setVisibility(
					View.VISIBLE );
		}
	}

}
