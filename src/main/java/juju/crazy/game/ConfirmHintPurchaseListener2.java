/*
 * Confirm handler for SecondLevelGame's 90-coin answer hint. It closes the dialog, charges the
 * coins to the "Money" preference, fills the next answer slot with the correct character and hides
 * one grid cell showing that character. hintCount picks the slot: 0 for the first, 1 for the
 * second. Filling the second slot posts to answerHandler to report the level as solved.
 * FirstSlotClearListener2 and SecondSlotClearListener2 use firstSlotIndex and thirdSlotIndex to
 * show the hidden cells again.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

final class ConfirmHintPurchaseListener2 implements View.OnClickListener {

	final HintPurchaseClickListener owner;
	private final Dialog dialog;

	ConfirmHintPurchaseListener2(HintPurchaseClickListener owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
		int i;

		SharedPreferences.Editor editor = owner.owner.prefs.edit();
		int money = owner.owner.prefs.getInt("Money", 0);
		// Below 90 coins only a toast appears; nothing is charged and no slot changes. For
		// example, 120 coins becomes 30, and that value is shown and saved before the hint is
		// applied.
		if (money < 90) {
			Toast.makeText(owner.owner, "金币不足", 300).show();
			return;
		}
		money -= 90;
		owner.owner.moneyLabel.setText("" + money);
		editor.putInt("Money", money);
		editor.commit();

		// hintCount counts filled slots: 0 fills the first slot from the answer's first character,
		// 1 the second.
		if (owner.owner.hintCount == 0) {
			// If the slot already holds a character, its source cell at firstSlotIndex is shown
			// again before the slot is overwritten, so that cell returns to the grid.
			if (!owner.owner.letterButton1.getText().toString().equals(""))
				owner.owner.answerGrid.getChildAt(owner.owner.firstSlotIndex).setVisibility(View.VISIBLE);
			owner.owner.letterButton1
					.setText(""
							+ owner.owner.levelNames[owner.owner.currentLevel]
									.charAt(0));
			// Hides the first of the 24 grid cells showing that character and keeps its index in
			// firstSlotIndex for clearing.
			for (i = 0; i < 24; i++) {
				// Only visible cells match. If none matches, the slot text is still set but
				// hintCount does not advance, and the next purchase runs this branch again.
				if (owner.owner.answerGrid.getChildAt(i).getVisibility() == View.VISIBLE && ((TextView) owner.owner.answerGrid.getChildAt(i)).getText()
						.toString().equals(
								""
										+ owner.owner.levelNames[owner.owner.currentLevel]
												.charAt(0))) {
					owner.owner.firstSlotIndex = i;
					owner.owner.answerGrid.getChildAt(i).setVisibility(
							View.INVISIBLE);
					owner.owner.hintCount += 1;
					break;
				}
			}
		} else if (owner.owner.hintCount == 1) {
			// Same as the first slot, but for the answer's second character, using thirdSlotIndex
			// to restore the previously used cell.
			if (!owner.owner.letterButton3.getText().toString().equals(""))
				owner.owner.answerGrid.getChildAt(owner.owner.thirdSlotIndex).setVisibility(View.VISIBLE);
			owner.owner.letterButton3
					.setText(""
							+ owner.owner.levelNames[owner.owner.currentLevel]
									.charAt(1));
			for (i = 0; i < 24; i++) {
				if (owner.owner.answerGrid.getChildAt(i).getVisibility() == View.VISIBLE && ((TextView) owner.owner.answerGrid.getChildAt(i)).getText()
						.toString().equals(
								""
										+ owner.owner.levelNames[owner.owner.currentLevel]
												.charAt(1))) {
					owner.owner.thirdSlotIndex = i;
					owner.owner.answerGrid.getChildAt(i).setVisibility(
							View.INVISIBLE);
					owner.owner.hintCount += 1;
					Message msg = new Message();

					// what 0 means more levels remain and 1 means maxLevel was just solved. A new
					// Message has what 0 by default, so a level above maxLevel also sends 0.
					if (owner.owner.currentLevel < owner.owner.maxLevel) {
						msg.what = 0;
					} else {
						if (owner.owner.currentLevel == owner.owner.maxLevel)
							msg.what = 1;
					}
					owner.owner.answerHandler.sendMessage(msg);
					break;
				}
			}
		}
	}
}
