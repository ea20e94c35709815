/*
 * Applies a confirmed 30-coin purchase from RemoveWrongDialogListener: hides the grid cell showing
 * the next decoy character of levelDecoys[levelPosition] and advances removedCount, up to 21
 * removals.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

final class RemoveWrongConfirmListener implements View.OnClickListener {
	final RemoveWrongDialogListener owner;
	private final Dialog dialog;

	RemoveWrongConfirmListener(final RemoveWrongDialogListener owner,
			final Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
		SharedPreferences.Editor mEditor = owner.game.prefs.edit();
		int money = owner.game.prefs.getInt("Money", 0);
		// The "Money" preference defaults to 0, so with no saved balance the purchase is refused
		// with a toast.
		if (money < 30) {
			Toast.makeText(owner.game, "金币不足", 300).show();
		} else {
			money = money - 30;
			owner.game.moneyText.setText(""
					+ money);
			mEditor.putInt("Money", money);
			// The balance is saved before the cell search, so coins are taken even when no cell
			// matches.
			mEditor.commit();

			// removedCount indexes this level's levelDecoys, so the nth removal hides the cell
			// showing that string's nth character. The counter moves on only when a cell matches.
			if (owner.game.removedCount < 21) {
				// The first cell in grid order with that text is chosen, hidden or not. A decoy
				// repeated in the string hits the same cell again.
				for (int i = 0; i < 24; i++) {
					if ((((TextView) owner.game.letterGrid
							.getChildAt(i)).getText().toString())
							.equals(""
									+ owner.game.levelDecoys[owner.game.levelPosition]
											.charAt(owner.game.removedCount))) {
						owner.game.letterGrid.getChildAt(i).setVisibility(
								View.INVISIBLE);
						owner.game.removedCount++;
						return;
					}
				}
			}
		}
	}
}
