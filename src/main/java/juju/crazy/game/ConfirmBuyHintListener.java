/*
 * Carries out a confirmed hint purchase. It closes the dialog, takes 90 coins from "Money", and
 * puts the next letter of the current level's name into the next answer slot, chosen by hintCount.
 * Each fill hides the first visible grid cell holding that letter and records its index, so the
 * slot's clear listener can bring the cell back. Filling the third slot also posts a result
 * message to answerHandler.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

final class ConfirmBuyHintListener implements View.OnClickListener {
	/**
	 * owner gives access to the shared SecondLevelGame through the dialog listener that built this
	 * one.
	 */
	final BuyHintDialogListener owner;
	private final Dialog dialog;

	ConfirmBuyHintListener(BuyHintDialogListener buyHintDialogListener,
			Dialog dialog) {
		this.owner = buyHintDialogListener;
		this.dialog = dialog;
	}

	/**
	 * Charges 90 coins, then reveals the letter for the slot chosen by hintCount: 0, 1 and 2 fill
	 * letterButton1, 2 and 3.
	 */
	public final void onClick(View v) {
		// The dialog closes before the balance check, so a short balance ends with only the toast.
		dialog.dismiss();
		SharedPreferences.Editor editor = owner.secondLevelGame.prefs.edit();
		int coin = owner.secondLevelGame.prefs.getInt("Money", 0);

		// Example: 100 coins leaves 10 after the charge, while 89 shows the not-enough-coins toast
		// and changes nothing.
		if (coin < 90) {
			Toast.makeText(owner.secondLevelGame, "金币不足", 300).show();
			return;
		}
		// With hintCount at 3 or more, no branch below runs after this charge.
		coin = coin - 90;
		// The label and the saved balance get the same value, so the screen matches the
		// preference.
		owner.secondLevelGame.moneyLabel.setText("" + coin);
		editor.putInt("Money", coin);
		editor.commit();

		// reveal the next letter of the answer, one slot per purchase
		if (owner.secondLevelGame.hintCount == 0) {
			// The slot is filled even without a matching cell; hintCount advances only on a match,
			// so the next purchase repeats this slot.
			if (!owner.secondLevelGame.letterButton1.getText().toString().equals(""))
				owner.secondLevelGame.answerGrid.getChildAt(owner.secondLevelGame.firstSlotIndex).setVisibility(View.VISIBLE);
			// If slot 1 held a letter, its old cell was shown again just above, so overwriting the
			// text does not lose that cell.
			owner.secondLevelGame.letterButton1
					.setText(""
							+ owner.secondLevelGame.levelNames[owner.secondLevelGame.currentLevel]
									.charAt(0));
			// The scan covers the 24 grid cells and skips hidden ones, so a letter already placed
			// elsewhere is not picked twice; the first visible match wins.
			for (int i = 0; i < 24; i++) {
				if (owner.secondLevelGame.answerGrid.getChildAt(i).getVisibility() == View.VISIBLE && ((TextView) owner.secondLevelGame.answerGrid.getChildAt(i))
						.getText()
						.toString()
						.equals(""
								+ owner.secondLevelGame.levelNames[owner.secondLevelGame.currentLevel]
										.charAt(0))) {
					// firstSlotIndex is set so clearing slot 1 can show this cell again.
					owner.secondLevelGame.firstSlotIndex = i;
					owner.secondLevelGame.answerGrid.getChildAt(i)
							.setVisibility(View.INVISIBLE);
					owner.secondLevelGame.hintCount++;
					break;
				}
			}
		} else if (owner.secondLevelGame.hintCount == 1) {
			// Same steps as slot 1, using the second letter of the name and secondSlotIndex.
			if (!owner.secondLevelGame.letterButton2.getText().toString().equals(""))
				owner.secondLevelGame.answerGrid.getChildAt(owner.secondLevelGame.secondSlotIndex).setVisibility(View.VISIBLE);
			owner.secondLevelGame.letterButton2
					.setText(""
							+ owner.secondLevelGame.levelNames[owner.secondLevelGame.currentLevel]
									.charAt(1));
			for (int i = 0; i < 24; i++) {
				if (owner.secondLevelGame.answerGrid.getChildAt(i).getVisibility() == View.VISIBLE && ((TextView) owner.secondLevelGame.answerGrid.getChildAt(i))
						.getText()
						.toString()
						.equals(""
								+ owner.secondLevelGame.levelNames[owner.secondLevelGame.currentLevel]
										.charAt(1))) {
					owner.secondLevelGame.secondSlotIndex = i;
					owner.secondLevelGame.answerGrid.getChildAt(i)
							.setVisibility(View.INVISIBLE);
					owner.secondLevelGame.hintCount++;
					break;
				}
			}
		} else if (owner.secondLevelGame.hintCount == 2) {
			if (!owner.secondLevelGame.letterButton3.getText().toString().equals(""))
				owner.secondLevelGame.answerGrid.getChildAt(owner.secondLevelGame.thirdSlotIndex).setVisibility(View.VISIBLE);
			owner.secondLevelGame.letterButton3
					.setText(""
							+ owner.secondLevelGame.levelNames[owner.secondLevelGame.currentLevel]
									.charAt(2));
			for (int i = 0; i < 24; i++) {
				if (owner.secondLevelGame.answerGrid.getChildAt(i).getVisibility() == View.VISIBLE && ((TextView) owner.secondLevelGame.answerGrid.getChildAt(i))
						.getText()
						.toString()
						.equals(""
								+ owner.secondLevelGame.levelNames[owner.secondLevelGame.currentLevel]
										.charAt(2))) {
					owner.secondLevelGame.thirdSlotIndex = i;
					owner.secondLevelGame.answerGrid.getChildAt(i)
							.setVisibility(View.INVISIBLE);
					owner.secondLevelGame.hintCount++;
					
					// A filled third slot completes the answer, so the same message as a manual
					// correct answer is sent: what 0 below maxLevel, 1 at maxLevel. Above
					// maxLevel, what keeps its default of 0.
					Message msg = new Message();
					if (owner.secondLevelGame.currentLevel < owner.secondLevelGame.maxLevel) {
						msg.what = 0;
					} else if (owner.secondLevelGame.currentLevel == owner.secondLevelGame.maxLevel) {
						msg.what = 1;
					}
					owner.secondLevelGame.answerHandler.sendMessage(msg);
					
					
					break;
				}
			}
		}
	}

}
