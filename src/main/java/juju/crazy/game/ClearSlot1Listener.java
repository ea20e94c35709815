package juju.crazy.game;

import android.view.View;
import android.view.View.OnClickListener;

final class ClearSlot1Listener implements OnClickListener
{
	final ThirdLevelGame game;
	ClearSlot1Listener(ThirdLevelGame game)
	{
		this.game = game;
	}
	public void onClick( View v )
	{
		if ( game.letterButton1.getText( ).equals( "" ) || game.letterButton1
				.getText( ).equals( "" ) )
		{

		}
		else
		{
			// Empties the slot and makes its source grid cell, saved in firstSlotIndex, visible again.
			game.letterButton1.setText( "" );
			game.answerGrid.getChildAt( game.firstSlotIndex ).setVisibility(
					View.VISIBLE );
		}
	}

}
