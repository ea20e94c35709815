/*
 * Confirm handler for ThirdLevelGame's 30-coin hint. It closes the dialog, deducts 30 from the
 * "Money" preference, shows the new total in moneyText, and hides one grid cell holding the next
 * decoy character of the current level.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

final class ConfirmThirdLevelHintListener implements View.OnClickListener {

	final ThirdLevelHintClickListener owner;
	private final Dialog dialog;

	ConfirmThirdLevelHintListener(ThirdLevelHintClickListener owner,
			Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
		int i = 0;

		SharedPreferences.Editor editor = owner.owner.prefs.edit();
		int money = owner.owner.prefs.getInt("Money", 0);
		// With fewer than 30 coins a toast is the only effect; no coins are taken and no cell is
		// hidden.
		if (money < 30) {
			Toast.makeText(owner.owner, "金币不足", 300).show();
			return;
		}
		money -= 30;
		owner.owner.moneyText.setText("" + money);
		editor.putInt("Money", money);
		editor.commit();

		// removedCount indexes levelDecoys: below 22, the grid cell matching the character at
		// removedCount is hidden and removedCount advances, e.g. removedCount 3 hides the cell
		// matching the fourth character.
		if (owner.owner.removedCount < 22) {
			for (i = 0; i < 24; i++) {
				// Visibility is not checked here, so the first of the 24 cells whose text equals
				// the decoy character is hidden. If no cell matches, removedCount stays the same
				// even though the coins are spent.
				if (((TextView) owner.owner.answerGrid.getChildAt(i)).getText()
						.toString().equals(
								""
										+ owner.owner.levelDecoys[owner.owner.currentLevel]
												.charAt(owner.owner.removedCount))) {
					owner.owner.answerGrid.getChildAt(i).setVisibility(
							View.INVISIBLE);
					owner.owner.removedCount += 1;
					break;
				}
			}
		}
	}
}
