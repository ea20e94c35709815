/*
 * Opens the FirstLevel screen from the SecondLevel screen with an explicit intent; SecondLevel is
 * not finished here.
 */
package juju.crazy.game;

import android.content.Intent;
import android.view.View;

final class FirstLevelClickListener implements View.OnClickListener {
	final SecondLevel secondLevel;

	FirstLevelClickListener(SecondLevel secondLevel) {
		this.secondLevel = secondLevel;

	}

	public final void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(secondLevel, FirstLevel.class);
		secondLevel.startActivity(intent);		
	}

}
