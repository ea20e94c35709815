package juju.crazy.game;

import android.view.View;
import android.view.View.OnClickListener;

final class ClearSlot2Listener implements OnClickListener {
	final ThirdLevelGame game;
    ClearSlot2Listener(ThirdLevelGame game)
    {
    	this.game = game;
    }
	public void onClick( View v )
	{
		if ( game.letterButton2.getText( ).equals( "" ) || game.letterButton2
				.getText( ).equals( "" ) )
		{

		}
		else
		{
			// Empties the slot and makes its source grid cell, saved in secondSlotIndex, visible again.
			game.letterButton2.setText( "" );
			game.answerGrid.getChildAt( game.secondSlotIndex ).setVisibility(
					View.VISIBLE );
		}
	}

}
