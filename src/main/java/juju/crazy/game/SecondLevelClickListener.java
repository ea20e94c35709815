/*
 * Opens the SecondLevel screen from FirstLevel when its button is tapped.
 */
package juju.crazy.game;

import android.content.Intent;
import android.view.View;

final class SecondLevelClickListener implements View.OnClickListener {
	final FirstLevel level;

	SecondLevelClickListener(FirstLevel level) {
		this.level = level;
	}

	/**
	 * Each tap starts a new SecondLevel activity; FirstLevel stays below it on the back stack.
	 */
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(level, SecondLevel.class);
		level.startActivity(intent);
	}
}
