/*
 * Opens the ThirdLevel screen from the SecondLevel screen with an explicit intent, leaving
 * SecondLevel unfinished.
 */
package juju.crazy.game;

import android.content.Intent;
import android.view.View;

final class ThirdLevelClickListener implements View.OnClickListener {
	final SecondLevel secondLevel;

	ThirdLevelClickListener(SecondLevel secondLevel) {
		this.secondLevel = secondLevel;

	}

	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(secondLevel, ThirdLevel.class);
		secondLevel.startActivity(intent);
	}

}
