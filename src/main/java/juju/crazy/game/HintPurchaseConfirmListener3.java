/*
 * Runs when the hint dialog is confirmed. The dialog closes first, then the stored Money balance
 * is checked; below 90 a toast appears and nothing else changes. Otherwise 90 coins are deducted,
 * shown on moneyLabel and committed to prefs, and the slot picked by hintCount receives the
 * correct letter from levelNames[currentLevel]. A matching visible grid cell is hidden and
 * recorded, and filling slot 4 also posts the level result to answerHandler.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Charges 90 coins and reveals the next answer letter into the slot chosen by hintCount.
 */
final class HintPurchaseConfirmListener3 implements View.OnClickListener {
	final HintPurchaseListener2 owner;
	private final Dialog dialog;

	HintPurchaseConfirmListener3(final HintPurchaseListener2 owner,
			final Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(final View view) {
		dialog.dismiss();
		final SharedPreferences.Editor editor = owner.game.prefs.edit();
		// The balance is read from prefs on each confirm, not from moneyLabel, so the label only
		// displays the value.
		int money = owner.game.prefs.getInt("Money", 0);
		if (money < 90) {
			// Example: with 80 coins, the dialog closes, this toast appears, and hintCount, the
			// slots and prefs stay as they were.
			Toast.makeText(owner.game, "金币不足", 300).show();
		} else {
			money -= 90;
			// The label and prefs get the same new value, for example 150 becomes 60.
			owner.game.moneyLabel.setText(money + "");
			editor.putInt("Money", money);
			editor.commit();
			// hintCount counts the hints used on this level: 0 to 3 map to slots 1 to 4 and
			// charAt(0) to charAt(3). At 4 or more, the coins are still taken but nothing is
			// revealed.
			if (owner.game.hintCount == 0) {
				// If the player already typed a letter into slot 1, that letter's cell becomes
				// visible again before the slot is overwritten, so the letter returns to the grid.
				if (!owner.game.letterButton1.getText().toString().equals(""))
					owner.game.answerGrid.getChildAt(owner.game.firstSlotIndex).setVisibility(View.VISIBLE);
				// charAt(0) requires the level name to have at least one character. The later
				// branches likewise need lengths of at least 2, 3 and 4.
				owner.game.letterButton1.setText(owner.game.levelNames[owner.game.currentLevel]
						.charAt(0) + "");
				// Picks the first grid cell whose text matches the letter and stores its index for
				// clearing. If no cell matches, hintCount does not advance, so the next hint
				// targets the same slot.
				for (int i = 0; i < 24; i++) {
					// Only visible cells are candidates, so a cell already used by another slot is
					// skipped. The loop assumes the grid has 24 children, indices 0 to 23.
					if (owner.game.answerGrid.getChildAt(i).getVisibility() != View.VISIBLE || !((TextView) owner.game.answerGrid.getChildAt(i)).getText().toString()
							.equals(owner.game.levelNames[owner.game.currentLevel].charAt(0) + "")) {
						continue;
					}
					owner.game.firstSlotIndex = i;
					owner.game.answerGrid.getChildAt(i).setVisibility(View.INVISIBLE);
					owner.game.hintCount = owner.game.hintCount + 1;
					break;
				}

			} else if (owner.game.hintCount == 1) {
				if (!owner.game.letterButton2.getText().toString().equals(""))
					owner.game.answerGrid.getChildAt(owner.game.secondSlotIndex).setVisibility(View.VISIBLE);
				owner.game.letterButton2.setText(owner.game.levelNames[owner.game.currentLevel]
						.charAt(1) + "");
				for (int k = 0; k < 24; k++) {
					if (owner.game.answerGrid.getChildAt(k).getVisibility() != View.VISIBLE || !((TextView) owner.game.answerGrid.getChildAt(k)).getText().toString()
							.equals(owner.game.levelNames[owner.game.currentLevel].charAt(1) + "")) {
						continue;
					}
					owner.game.secondSlotIndex = k;
					owner.game.answerGrid.getChildAt(k).setVisibility(View.INVISIBLE);
					owner.game.hintCount = owner.game.hintCount + 1;
					break;
				}

			} else if (owner.game.hintCount == 2) {
				if (!owner.game.letterButton3.getText().toString().equals(""))
					owner.game.answerGrid.getChildAt(owner.game.thirdSlotIndex).setVisibility(View.VISIBLE);
				owner.game.letterButton3.setText(owner.game.levelNames[owner.game.currentLevel]
						.charAt(2) + "");
				for (int l = 0; l < 24; l++) {
					if (owner.game.answerGrid.getChildAt(l).getVisibility() != View.VISIBLE || !((TextView) owner.game.answerGrid.getChildAt(l)).getText().toString()
							.equals(owner.game.levelNames[owner.game.currentLevel].charAt(2) + "")) {
						continue;
					}
					owner.game.thirdSlotIndex = l;
					owner.game.answerGrid.getChildAt(l).setVisibility(View.INVISIBLE);
					owner.game.hintCount = owner.game.hintCount + 1;
					break;
				}

			} else if (owner.game.hintCount == 3) {
				// This branch posts the same codes as the answer-check threads: 0 below maxLevel
				// and 1 at maxLevel. It does not compare the slots with the answer, and it posts
				// only when a matching visible cell was found.
				if (!owner.game.letterButton4.getText().toString().equals(""))
					owner.game.answerGrid.getChildAt(owner.game.fourthSlotIndex).setVisibility(View.VISIBLE);
				owner.game.letterButton4.setText(owner.game.levelNames[owner.game.currentLevel]
						.charAt(3) + "");
				for (int i1 = 0; i1 < 24; i1++) {
					if (owner.game.answerGrid.getChildAt(i1).getVisibility() != View.VISIBLE || !((TextView) owner.game.answerGrid.getChildAt(i1)).getText().toString()
							.equals(owner.game.levelNames[owner.game.currentLevel].charAt(3) + "")) {
						continue;
					}
					owner.game.fourthSlotIndex = i1;
					owner.game.answerGrid.getChildAt(i1).setVisibility(View.INVISIBLE);
					owner.game.hintCount = owner.game.hintCount + 1;
					final Message message = new Message();
					if (owner.game.currentLevel < owner.game.maxLevel) {
						message.what = 0;
					} else if (owner.game.currentLevel == owner.game.maxLevel) {
						message.what = 1;
					}
					owner.game.answerHandler.sendMessage(message);
					break;
				}

			}
		}
	}
}
