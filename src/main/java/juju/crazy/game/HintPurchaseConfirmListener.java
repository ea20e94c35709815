/*
 * Performs a confirmed 90-coin hint purchase across four answer slots. hintCount 0 to 3 selects
 * letterButton1 to letterButton4 and the matching character index of levelNames[levelPosition].
 * The chosen grid cell is hidden and its index stored for the clear-slot listeners. When the
 * fourth letter is placed, the level-advance message goes to advanceHandler.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

final class HintPurchaseConfirmListener implements View.OnClickListener {
	final HintPurchaseDialogListener owner;
	private final Dialog dialog;

	HintPurchaseConfirmListener(final HintPurchaseDialogListener owner,
			final Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		// Dismissing first means the dialog closes whether or not the player can pay.
		dialog.dismiss();
		SharedPreferences.Editor mEditor = owner.game.prefs.edit();
		int money = owner.game.prefs.getInt("Money", 0);
		// The balance comes from preferences rather than moneyText, so the stored value decides.
		// For example, 89 is refused and 90 leaves 0.
		if (money < 90) {
			Toast.makeText(owner.game, "金币不足", 300).show();
		} else {
			money = money - 90;
			owner.game.moneyText.setText(""
					+ money);
			// commit writes synchronously, so the reduced balance is saved before the hint is
			// applied.
			mEditor.putInt("Money", money);
			mEditor.commit();
			// Coins are deducted before this dispatch, so with hintCount at 4 or more the charge
			// happens and nothing else changes.
			if (owner.game.hintCount == 0) {
				// If the slot already holds a letter, its recorded grid cell is shown again so
				// that letter is not lost from the grid.
				if (!owner.game.letterButton1.getText().toString().equals(""))
					owner.game.letterGrid.getChildAt(owner.game.firstSlotIndex).setVisibility(View.VISIBLE);
				owner.game.letterButton1.setText("" + owner.game.levelNames[owner.game.levelPosition]
						.charAt(0));
				// Takes the first visible cell whose text equals the target character. With
				// duplicate letters, the lowest index is used.
				for (int i = 0; i < 24; i++) {
					if (owner.game.letterGrid.getChildAt(i).getVisibility() == View.VISIBLE && (((TextView) owner.game.letterGrid
							.getChildAt(i)).getText().toString())
							.equals(""
									+ owner.game.levelNames[owner.game.levelPosition]
											.charAt(0))) {
						owner.game.firstSlotIndex = i;
						owner.game.letterGrid.getChildAt(i).setVisibility(
								View.INVISIBLE);
						// hintCount rises only on a match. If no visible cell holds the character,
						// the slot still shows it but the next purchase repeats this slot.
						owner.game.hintCount++;
						return;
					}
				}

			} else if (owner.game.hintCount == 1) {

				if (!owner.game.letterButton2.getText().toString().equals(""))
					owner.game.letterGrid.getChildAt(owner.game.secondSlotIndex).setVisibility(View.VISIBLE);
				owner.game.letterButton2.setText("" + owner.game.levelNames[owner.game.levelPosition]
						.charAt(1));
				for (int i = 0; i < 24; i++) {
					if (owner.game.letterGrid.getChildAt(i).getVisibility() == View.VISIBLE && (((TextView) owner.game.letterGrid
							.getChildAt(i)).getText().toString())
							.equals(""
									+ owner.game.levelNames[owner.game.levelPosition]
											.charAt(1))) {
						owner.game.secondSlotIndex = i;
						owner.game.letterGrid.getChildAt(i).setVisibility(
								View.INVISIBLE);
						owner.game.hintCount++;
						return;
					}
				}
			} else if (owner.game.hintCount == 2) {

				if (!owner.game.letterButton3.getText().toString().equals(""))
					owner.game.letterGrid.getChildAt(owner.game.thirdSlotIndex).setVisibility(View.VISIBLE);
				owner.game.letterButton3.setText("" + owner.game.levelNames[owner.game.levelPosition]
						.charAt(2));
				for (int i = 0; i < 24; i++) {
					if (owner.game.letterGrid.getChildAt(i).getVisibility() == View.VISIBLE && (((TextView) owner.game.letterGrid
							.getChildAt(i)).getText().toString())
							.equals(""
									+ owner.game.levelNames[owner.game.levelPosition]
											.charAt(2))) {
						owner.game.thirdSlotIndex = i;
						owner.game.letterGrid.getChildAt(i).setVisibility(
								View.INVISIBLE);
						owner.game.hintCount++;
						return;
					}
				}
			}else if(owner.game.hintCount==3){
				
				// The fourth slot mirrors the first three and relies on the level name having at
				// least four characters for charAt(3).
				if (!owner.game.letterButton4.getText().toString().equals(""))
					owner.game.letterGrid.getChildAt(owner.game.fourthSlotIndex).setVisibility(View.VISIBLE);
				owner.game.letterButton4.setText("" + owner.game.levelNames[owner.game.levelPosition]
						.charAt(3));
				for (int i = 0; i < 24; i++) {
					if (owner.game.letterGrid.getChildAt(i).getVisibility() == View.VISIBLE && (((TextView) owner.game.letterGrid
							.getChildAt(i)).getText().toString())
							.equals(""
									+ owner.game.levelNames[owner.game.levelPosition]
											.charAt(3))) {
						owner.game.fourthSlotIndex = i;
						owner.game.letterGrid.getChildAt(i).setVisibility(
								View.INVISIBLE);
						owner.game.hintCount++;
						
						// The completion message uses the same rule as the answer tasks: 0 below
						// unlockedLevel, 1 at it.
						Message msg = new Message();
						if (owner.game.levelPosition < owner.game.unlockedLevel) {
							msg.what = 0;
						} else if (owner.game.levelPosition == owner.game.unlockedLevel) {
							msg.what = 1;
						}
						
						owner.game.advanceHandler.sendMessage(msg);
						return;
					}
				}
				
			}

		}
	}
}
