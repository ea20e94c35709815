/*
 * Opens DesignZActivity and finishes the current game activity, so pressing back on the new screen
 * does not return here.
 */
package juju.crazy.game;

import android.content.Intent;
import android.view.View;

final class OpenDesignZListener2 implements View.OnClickListener
	{
		final SecondLevelGame game;
		OpenDesignZListener2(SecondLevelGame game)
		{
			super();
			this.game=game;
		}

		public void onClick(View v) {
			Intent intent = new Intent();
			
				intent.setClass(game, DesignZActivity.class);
			
			game.startActivity(intent);
			game.finish();
		}}
