/*
 * Opens a level picked from the level grid, or shows a toast when it is still locked. Positions
 * below passedLevel replay. The position equal to passedLevel is saved under "I" before it opens.
 * Any higher position only shows the toast.
 */
package juju.crazy.game;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

final class LevelItemClickListener3 implements AdapterView.OnItemClickListener {
	final FirstLevel level;

	LevelItemClickListener3(FirstLevel level) {
		this.level = level;
	}

	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Positions below passedLevel are finished levels, so they open without touching
		// preferences.
		if (position < level.passedLevel) {
			Intent intent = new Intent();
			intent.putExtra("levelposition", position);
			intent.setClass(level, FirstLevelGame.class);
			level.startActivity(intent);
		} else if (position == level.passedLevel) {
			level.passedLevel = position;
			// The saved "I" value is the number FirstLevel's progress is read from, so it is
			// committed before the game activity starts.
			SharedPreferences.Editor editor = level.preferences.edit();
			editor.putInt("I", level.passedLevel);
			editor.commit();

			Intent intent = new Intent();
			intent.putExtra("levelposition", position);
			intent.setClass(level, FirstLevelGame.class);
			level.startActivity(intent);
		} else {
			Toast.makeText(level, "请先解锁前面的关卡", 300).show();
		}
	}
}
