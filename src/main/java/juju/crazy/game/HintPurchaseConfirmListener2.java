/*
 * Confirm action of the hint purchase dialog: it dismisses the dialog, charges 90 coins from the
 * "Money" preference and fills the next answer slot with the correct character. hintCount picks
 * the slot: values 0 through 5 map to letterButton1 through letterButton6 and to charAt(0) through
 * charAt(5) of levelNames[levelPosition]. The grid letter used is hidden, and its index is stored
 * in that slot's index field, which the ClearLetterSlotListener classes read to restore it. The
 * sixth successful hint also sends the level result message to advanceHandler.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

final class HintPurchaseConfirmListener2 implements View.OnClickListener {

	final HintPurchaseDialogListener3	owner;
	private final Dialog				dialog;

	HintPurchaseConfirmListener2(HintPurchaseDialogListener3 owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	/**
	 * The dialog closes before the balance check, so when coins are short only the toast remains
	 * on screen.
	 */
	public final void onClick(View v) {
		dialog.dismiss();
		Message msg1;
		SharedPreferences.Editor editor = owner.game.prefs.edit();
		int money = owner.game.prefs.getInt("Money", 0);
		// A balance under 90, including a missing key read as 0, changes nothing. Otherwise the
		// new balance is shown and committed before any hint is placed, so the charge stands even
		// when no grid letter matches, or when hintCount is 6 or more and no branch runs.
		if (money < 90) {
			Toast.makeText(owner.game, "金币不足", 300).show();
		}
		else {
			money -= 90;
			owner.game.moneyText.setText(money + "");
			editor.putInt("Money", money);
			editor.commit();
			// With hintCount 0 and the answer "APPLE", slot 1 gets "A". The first visible grid
			// child reading "A", say index 9, is hidden, firstSlotIndex becomes 9 and hintCount
			// becomes 1.
			if (owner.game.hintCount == 0) {
				if (!owner.game.letterButton1.getText().toString().equals(""))
					owner.game.letterGrid.getChildAt(owner.game.firstSlotIndex).setVisibility(View.VISIBLE);
				owner.game.letterButton1.setText(owner.game.levelNames[owner.game.levelPosition].charAt(0) + "");
				// The slot's earlier tile goes back to the grid, then the first shown grid child
				// whose text equals the character is taken; hintCount rises only on a match, so a
				// miss repeats the same hint next time.
				for (int j = 0; j < 24; j++) {
					// The loop scans exactly indices 0 to 23, so the grid is expected to hold 24
					// children that are TextViews.
					TextView letter = (TextView) owner.game.letterGrid.getChildAt(j);
					if (owner.game.letterGrid.getChildAt(j).getVisibility() == View.VISIBLE && letter.getText().toString().equals(owner.game.levelNames[owner.game.levelPosition].charAt(0) + "")) {
						owner.game.firstSlotIndex = j;
						owner.game.letterGrid.getChildAt(j).setVisibility(View.INVISIBLE);
						owner.game.hintCount++;
						break;
					}
				}
			}
			else if (owner.game.hintCount == 1) {
				// These are the same steps as the first hint, applied to slot 2, charAt(1) and
				// secondSlotIndex.
				if (!owner.game.letterButton2.getText().toString().equals(""))
					owner.game.letterGrid.getChildAt(owner.game.secondSlotIndex).setVisibility(View.VISIBLE);
				owner.game.letterButton2.setText(owner.game.levelNames[owner.game.levelPosition].charAt(1) + "");
				for (int j = 0; j < 24; j++) {
					TextView letter = (TextView) owner.game.letterGrid.getChildAt(j);
					if (owner.game.letterGrid.getChildAt(j).getVisibility() == View.VISIBLE && letter.getText().toString().equals(owner.game.levelNames[owner.game.levelPosition].charAt(1) + "")) {
						owner.game.secondSlotIndex = j;
						owner.game.letterGrid.getChildAt(j).setVisibility(View.INVISIBLE);
						owner.game.hintCount++;
						break;
					}
				}
			}
			else if (owner.game.hintCount == 2) {
				if (!owner.game.letterButton3.getText().toString().equals(""))
					owner.game.letterGrid.getChildAt(owner.game.thirdSlotIndex).setVisibility(View.VISIBLE);
				owner.game.letterButton3.setText(owner.game.levelNames[owner.game.levelPosition].charAt(2) + "");
				for (int j = 0; j < 24; j++) {
					TextView letter = (TextView) owner.game.letterGrid.getChildAt(j);
					if (owner.game.letterGrid.getChildAt(j).getVisibility() == View.VISIBLE && letter.getText().toString().equals(owner.game.levelNames[owner.game.levelPosition].charAt(2) + "")) {
						owner.game.thirdSlotIndex = j;
						owner.game.letterGrid.getChildAt(j).setVisibility(View.INVISIBLE);
						owner.game.hintCount++;
						break;
					}
				}
			}
			else if (owner.game.hintCount == 3) {
				if (!owner.game.letterButton4.getText().toString().equals(""))
					owner.game.letterGrid.getChildAt(owner.game.fourthSlotIndex).setVisibility(View.VISIBLE);
				owner.game.letterButton4.setText(owner.game.levelNames[owner.game.levelPosition].charAt(3) + "");
				for (int j = 0; j < 24; j++) {
					TextView letter = (TextView) owner.game.letterGrid.getChildAt(j);
					if (owner.game.letterGrid.getChildAt(j).getVisibility() == View.VISIBLE && letter.getText().toString().equals(owner.game.levelNames[owner.game.levelPosition].charAt(3) + "")) {
						owner.game.fourthSlotIndex = j;
						owner.game.letterGrid.getChildAt(j).setVisibility(View.INVISIBLE);
						owner.game.hintCount++;
						break;
					}
				}
			}
			else if (owner.game.hintCount == 4) {
				if (!owner.game.letterButton5.getText().toString().equals(""))
					owner.game.letterGrid.getChildAt(owner.game.fifthSlotIndex).setVisibility(View.VISIBLE);
				owner.game.letterButton5.setText(owner.game.levelNames[owner.game.levelPosition].charAt(4) + "");
				for (int j = 0; j < 24; j++) {
					TextView letter = (TextView) owner.game.letterGrid.getChildAt(j);
					if (owner.game.letterGrid.getChildAt(j).getVisibility() == View.VISIBLE && letter.getText().toString().equals(owner.game.levelNames[owner.game.levelPosition].charAt(4) + "")) {
						owner.game.fifthSlotIndex = j;
						owner.game.letterGrid.getChildAt(j).setVisibility(View.INVISIBLE);
						owner.game.hintCount++;
						break;
					}
				}
			}
			else if (owner.game.hintCount == 5) {
				// The sixth hint fills letterButton6 and reads charAt(5), so any answer reaching
				// this branch needs at least six characters.
				if (!owner.game.letterButton6.getText().toString().equals(""))
					owner.game.letterGrid.getChildAt(owner.game.sixthSlotIndex).setVisibility(View.VISIBLE);
				// letterButton6 is not among the slots LetterPickListener3 fills or joins, so only
				// this hint sets it.
				owner.game.letterButton6.setText(owner.game.levelNames[owner.game.levelPosition].charAt(5) + "");
				for (int j = 0; j < 24; j++) {
					TextView letter = (TextView) owner.game.letterGrid.getChildAt(j);
					if (owner.game.letterGrid.getChildAt(j).getVisibility() == View.VISIBLE && letter.getText().toString().equals(owner.game.levelNames[owner.game.levelPosition].charAt(5) + "")) {
						owner.game.sixthSlotIndex = j;
						owner.game.letterGrid.getChildAt(j).setVisibility(View.INVISIBLE);
						owner.game.hintCount++;
						// 提交答案
						msg1 = new Message();
						// what is 0 while levelPosition is below unlockedLevel and 1 when the two
						// are equal. Above that, no branch sets what, so the new Message keeps 0.
						if (owner.game.levelPosition < owner.game.unlockedLevel) {
							msg1.what = 0;
						}
						else if (owner.game.levelPosition == owner.game.unlockedLevel)
						{
							msg1.what = 1;
						}
						// The message is sent as soon as the sixth letter is placed, without
						// comparing the slot texts to the answer, and only when a matching grid
						// letter was found.
						owner.game.advanceHandler.sendMessage(msg1);
						break;
					}
				}
			}
		}
	}

}
