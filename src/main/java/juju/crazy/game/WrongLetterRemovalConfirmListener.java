/*
 * Confirm button of the remove-a-wrong-letter dialog. After closing the dialog it reads Money from
 * prefs. Under 30 it shows a toast and changes nothing. Otherwise it deducts 30, updates
 * moneyLabel, commits, and hides one grid cell.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

final class WrongLetterRemovalConfirmListener implements View.OnClickListener {
	final WrongLetterRemovalListener owner;
	private final Dialog dialog;

	WrongLetterRemovalConfirmListener(final WrongLetterRemovalListener owner,
			final Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(final View view) {
		dialog.dismiss();
		final SharedPreferences.Editor editor = owner.game.prefs.edit();
		int money = owner.game.prefs.getInt("Money", 0);
		if (money < 30) {
			Toast.makeText(owner.game, "金币不足", 300).show();
		} else {
			money -= 30;
			owner.game.moneyLabel.setText(money + "");
			editor.putInt("Money", money);
			editor.commit();
			// removedCount indexes the characters of levelDecoys[currentLevel]. Each removal hides the
			// first cell showing the next listed letter, up to 20 removals. At 20, the coins are
			// still taken.
			if (owner.game.removedCount < 20) {
				// Unlike the hint loop, visibility is not checked here, so the first cell with
				// matching text is chosen. removedCount advances only when a cell matches. If no
				// cell shows the current decoy letter, the next purchase tries the same letter
				// again.
				for (int i = 0; i < 24; i++) {
					if (!((TextView) owner.game.answerGrid.getChildAt(i)).getText().toString()
							.equals(owner.game.levelDecoys[owner.game.currentLevel]
									.charAt(owner.game.removedCount) + "")) {
						continue;
					}
					owner.game.answerGrid.getChildAt(i).setVisibility(View.INVISIBLE);
					owner.game.removedCount = owner.game.removedCount + 1;
					break;
				}

			}
		}
	}
}
