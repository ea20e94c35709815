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

	HintPurchaseConfirmListener2(HintPurchaseDialogListener3 hintpurchasedialoglistener3, Dialog dialog1) {
		owner = hintpurchasedialoglistener3;
		dialog = dialog1;
	}

	/**
	 * Charges 90 coins and reveals the next answer letter in order; hintCount counts how many
	 * letters hints have placed so far, 0 to 5.
	 */
	public final void onClick(View v) {
		dialog.dismiss();
		Message msg1;
		SharedPreferences.Editor editor = owner.game.preferences.edit();
		// The balance is read from preferences under "Money", defaulting to 0, rather than from
		// moneyText.
		int m = owner.game.preferences.getInt("Money", 0);
		if (m < 90) {
			// Too few coins: nothing is charged and no letter is revealed.
			Toast.makeText(owner.game, "金币不足", 300).show();
		}
		else {
			// Coins are deducted and committed before the grid search, so they are spent even if
			// no grid letter matches.
			m -= 90;
			owner.game.moneyText.setText(m + "");
			editor.putInt("Money", m);
			editor.commit();
			if (owner.game.hintCount == 0) {
				// Overwrites slot 1 with answer character 0 whatever was there, e.g. "A" for
				// "APPLE".
				owner.game.answerSlot1.setText(owner.game.answers[owner.game.levelIndex].charAt(0) + "");
				// Takes the first of the 24 grid children whose text equals the character, hidden
				// or not; hintCount rises only on a match, so a miss repeats the same hint next
				// time.
				for (int j = 0; j < 24; j++) {
					TextView letter = (TextView) owner.game.letterGrid.getChildAt(j);
					if (letter.getText().toString().equals(owner.game.answers[owner.game.levelIndex].charAt(0) + "")) {
						owner.game.pickedIndex1 = j;
						owner.game.letterGrid.getChildAt(j).setVisibility(View.INVISIBLE);
						owner.game.hintCount++;
						break;
					}
				}
			}
			else if (owner.game.hintCount == 1) {
				owner.game.answerSlot2.setText(owner.game.answers[owner.game.levelIndex].charAt(1) + "");
				for (int j = 0; j < 24; j++) {
					TextView letter = (TextView) owner.game.letterGrid.getChildAt(j);
					if (letter.getText().toString().equals(owner.game.answers[owner.game.levelIndex].charAt(1) + "")) {
						owner.game.pickedIndex2 = j;
						owner.game.letterGrid.getChildAt(j).setVisibility(View.INVISIBLE);
						owner.game.hintCount++;
						break;
					}
				}
			}
			else if (owner.game.hintCount == 2) {
				owner.game.answerSlot3.setText(owner.game.answers[owner.game.levelIndex].charAt(2) + "");
				for (int j = 0; j < 24; j++) {
					TextView letter = (TextView) owner.game.letterGrid.getChildAt(j);
					if (letter.getText().toString().equals(owner.game.answers[owner.game.levelIndex].charAt(2) + "")) {
						owner.game.pickedIndex3 = j;
						owner.game.letterGrid.getChildAt(j).setVisibility(View.INVISIBLE);
						owner.game.hintCount++;
						break;
					}
				}
			}
			else if (owner.game.hintCount == 3) {
				owner.game.answerSlot4.setText(owner.game.answers[owner.game.levelIndex].charAt(3) + "");
				for (int j = 0; j < 24; j++) {
					TextView letter = (TextView) owner.game.letterGrid.getChildAt(j);
					if (letter.getText().toString().equals(owner.game.answers[owner.game.levelIndex].charAt(3) + "")) {
						owner.game.pickedIndex4 = j;
						owner.game.letterGrid.getChildAt(j).setVisibility(View.INVISIBLE);
						owner.game.hintCount++;
						break;
					}
				}
			}
			else if (owner.game.hintCount == 4) {
				owner.game.answerSlot5.setText(owner.game.answers[owner.game.levelIndex].charAt(4) + "");
				for (int j = 0; j < 24; j++) {
					TextView letter = (TextView) owner.game.letterGrid.getChildAt(j);
					if (letter.getText().toString().equals(owner.game.answers[owner.game.levelIndex].charAt(4) + "")) {
						owner.game.pickedIndex5 = j;
						owner.game.letterGrid.getChildAt(j).setVisibility(View.INVISIBLE);
						owner.game.hintCount++;
						break;
					}
				}
			}
			else if (owner.game.hintCount == 5) {
				// The sixth hint fills answerSlot6 and reads charAt(5), so any answer reaching
				// this branch needs at least six characters.
				owner.game.answerSlot6.setText(owner.game.answers[owner.game.levelIndex].charAt(5) + "");
				for (int j = 0; j < 24; j++) {
					TextView letter = (TextView) owner.game.letterGrid.getChildAt(j);
					if (letter.getText().toString().equals(owner.game.answers[owner.game.levelIndex].charAt(5) + "")) {
						owner.game.pickedIndex6 = j;
						owner.game.letterGrid.getChildAt(j).setVisibility(View.INVISIBLE);
						owner.game.hintCount++;
						// 提交答案
						msg1 = new Message();
						// Only this last hint sends the level result itself; earlier hints never
						// send a result message.
						if (owner.game.levelIndex < owner.game.levelLimit) {
							msg1.what = 0;
						}
						else if (owner.game.levelIndex == owner.game.levelLimit)
						{
							msg1.what = 1;
						}
						owner.game.handler.sendMessage(msg1);
						break;
					}
				}
			}
		}
	}

}
