/*
 * Opens DesignZActivity through an explicit intent and then finishes the game activity, so
 * pressing Back does not return to this game screen.
 */
package juju.crazy.game;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

final class ReturnToDesignListener implements OnClickListener
{
	final ThirdLevelGame game;
	ReturnToDesignListener(ThirdLevelGame game)
	{
		this.game = game;
	}
	public void onClick( View v )
	{
		Intent intent = new Intent( );
		intent.setClass( game, DesignZActivity.class );
		game.startActivity( intent );
		game.finish( );// the undergoing activity finish
	}

}
