/*
 * Carries out a confirmed erase purchase. It closes the dialog, charges 30 coins, then hides one
 * grid cell whose letter is the next decoy of the current level. levelDecoys[currentLevel] lists
 * the wrong letters, and removedCount picks which one is next, so each paid erase targets the
 * following decoy.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

final class ConfirmEraseListener implements View.OnClickListener {
	final BuyEraseDialogListener owner;
	private final Dialog dialog;

	ConfirmEraseListener(BuyEraseDialogListener buyEraseDialogListener,
			Dialog dialog) {
		this.owner=buyEraseDialogListener;
		this.dialog = dialog;
	}

	public final void onClick(View v) {
		dialog.dismiss();
		SharedPreferences.Editor editor = owner.secondLevelGame.prefs.edit();
		int coin = owner.secondLevelGame.prefs.getInt("Money", 0);

		// Example: 30 coins is enough and leaves 0, while 29 shows the toast and leaves coins and
		// grid unchanged.
		if (coin < 30) {
			Toast.makeText(owner.secondLevelGame, "金币不足", 300).show();
			return;
		}
		coin = coin - 30;
		owner.secondLevelGame.moneyLabel.setText("" + coin);
		editor.putInt("Money", coin);
		editor.commit();

		// hide the grid cell holding the next wrong letter
		if (owner.secondLevelGame.removedCount < 21) {
			// Scans all 24 cells; only the first match is hidden and removedCount advances once per
			// purchase.
			for (int i = 0; i < 24; i++) {
				// The match ignores whether the cell is already hidden; the first cell with that
				// letter is the one hidden.
				if (((TextView) owner.secondLevelGame.answerGrid.getChildAt(i))
						.getText()
						.toString()
						.equals(""
								+ owner.secondLevelGame.levelDecoys[owner.secondLevelGame.currentLevel]
										.charAt(owner.secondLevelGame.removedCount))) {
					owner.secondLevelGame.answerGrid.getChildAt(i)
							.setVisibility(View.INVISIBLE);
					// removedCount advances only when a matching cell is found, so with no match
					// the same decoy is tried on the next purchase.
					owner.secondLevelGame.removedCount++;
					break;
				}
			}
		} else {
			return;
		}
	}

}
