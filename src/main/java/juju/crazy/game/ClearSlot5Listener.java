package juju.crazy.game;

import android.view.View;
import android.view.View.OnClickListener;

final class ClearSlot5Listener implements OnClickListener {
	final ThirdLevelGame game;

	ClearSlot5Listener(ThirdLevelGame game)
    {
    	this.game = game;
    }
	public void onClick( View v )
	{
		if ( game.letterButton5.getText( ).equals( "" ) || game.letterButton5
				.getText( ).equals( "" ) )
		{

		}
		else
		{
			// Empties the slot and makes its source grid cell, saved in fifthSlotIndex, visible again.
			game.letterButton5.setText( "" );
			game.answerGrid.getChildAt( game.fifthSlotIndex ).setVisibility(
					View.VISIBLE );
		}
	}

}
