package juju.crazy.game;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

final class RemoveWrongConfirmListener2 implements View.OnClickListener {

	final RemoveWrongDialogListener2	owner;
	private final Dialog				dialog;

	RemoveWrongConfirmListener2(RemoveWrongDialogListener2 removewrongdialoglistener2, Dialog dialog) {
		owner = removewrongdialoglistener2;
		this.dialog = dialog;
	}

	/**
	 * Charges 30 coins and hides the grid letter equal to levelDecoys[levelPosition] at position
	 * removedCount.
	 */
	public final void onClick(View v) {
		dialog.dismiss();
		SharedPreferences.Editor editor = owner.game.prefs.edit();
		int money = owner.game.prefs.getInt("Money", 0);
		if (money < 30) {
			Toast.makeText(owner.game, "金币不足", 300).show();
		}
		else {
			money -= 30;
			owner.game.moneyText.setText(money + "");
			editor.putInt("Money", money);
			editor.commit();
			// Allows at most 18 removals; at 18 or more the coins are still taken but nothing is
			// hidden.
			if (owner.game.removedCount < 18) {
				for (int j = 0; j < 24; j++) {
					TextView letter = (TextView) owner.game.letterGrid.getChildAt(j);
					// The first matching child is hidden; if none matches, removedCount stays
					// put and the next purchase retries the same character.
					if (letter.getText().toString().equals(owner.game.levelDecoys[owner.game.levelPosition].charAt(owner.game.removedCount) + "")) {
						owner.game.letterGrid.getChildAt(j).setVisibility(View.INVISIBLE);
						owner.game.removedCount++;
						break;
					}
				}
			}
		}
	}

}
