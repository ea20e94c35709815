/*
 * Leaves the game screen: starts DesignZActivity with an explicit Intent, then finishes
 * FirstLevelGame so it is removed from the back stack.
 */
package juju.crazy.game;

import android.content.Intent;
import android.view.View;

final class OpenDesignZListener implements View.OnClickListener {
	FirstLevelGame game;
	
	OpenDesignZListener(FirstLevelGame game){
		this.game = game;
	}
	
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(game, DesignZActivity.class);
		game.startActivity(intent);
		game.finish();
	}
}
