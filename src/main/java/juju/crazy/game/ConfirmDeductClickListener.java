package juju.crazy.game;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

final class ConfirmDeductClickListener implements View.OnClickListener {
	final WrongAnswerClickListener owner;
	private final Dialog dialog;

	ConfirmDeductClickListener(WrongAnswerClickListener owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	public final void onClick(View v) {
		// The dialog is dismissed first, so it closes even when the balance is too low.
		this.dialog.dismiss();
		SharedPreferences.Editor editor = this.owner.game.prefs.edit();
		// The balance is 0 when "Money" was never stored, so a new player gets the toast.
		int money = this.owner.game.prefs.getInt("Money", 0);
		if (money < 30) {
			Toast.makeText(this.owner.game, "金币不足", 300)
					.show();
		} else {
			money -= 30;
			this.owner.game.moneyText.setText(money + "");
			editor.putInt("Money", money);
			editor.commit();
			// The coins are already taken at this point, even when removedCount has reached 22.
			// The return stops at the first match, so one purchase hides one letter.
			if (this.owner.game.removedCount < 22) {
				// hide the first grid letter matching the next answer character
				for (int i = 0; i < 24; i++) {
					TextView tv = (TextView) this.owner.game.letterGrid.getChildAt(i);
					String cellText = tv.getText().toString();
					if (cellText.equals(this.owner.game.levelDecoys[this.owner.game.levelPosition].charAt(this.owner.game.removedCount) + ""))
					{
						this.owner.game.letterGrid.getChildAt(i).setVisibility(View.INVISIBLE);
						this.owner.game.removedCount += 1;
						return;
					}
				}
			}
		}
	}
}
