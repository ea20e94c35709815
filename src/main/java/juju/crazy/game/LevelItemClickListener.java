/*
 * Handles a tap in the level list. A tap on a passed level, or on the first unpassed one, opens
 * SecondLevelGame with the position as the "levelposition" extra. Taps further ahead, and every
 * tap while unlockedLevel is 1, show a toast asking to unlock earlier levels first.
 */
package juju.crazy.game;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

final class LevelItemClickListener implements AdapterView.OnItemClickListener {
	final SecondLevel secondLevel;

	LevelItemClickListener(SecondLevel secondLevel) {
		this.secondLevel = secondLevel;

	}

	public final void onItemClick(AdapterView parent, View v, int position,
			long id) {

		if (secondLevel.unlockedLevel == 1) {
			Toast.makeText(secondLevel, "请先解锁前面的关卡", 300).show();

		} else {
			if (position < secondLevel.passedLevel) {
				Intent intent = new Intent();
				intent.putExtra("levelposition", position);
				intent.setClass(secondLevel, SecondLevelGame.class);
				secondLevel.startActivity(intent);
			} else if (position == secondLevel.passedLevel) {

				// The next level is saved under "O" before the game opens. Example: with
				// passedLevel 3, positions 0 to 3 open and position 4 shows the toast.
				secondLevel.passedLevel = position;
				SharedPreferences.Editor editor = secondLevel.prefs.edit();
				editor.putInt("O", secondLevel.passedLevel);
				editor.commit();

				Intent intent = new Intent();
				intent.putExtra("levelposition", position);
				intent.setClass(secondLevel, SecondLevelGame.class);
				secondLevel.startActivity(intent);
			} else {
				Toast.makeText(secondLevel, "请先解锁前面的关卡", 300).show();
			}
		}
	}

}
