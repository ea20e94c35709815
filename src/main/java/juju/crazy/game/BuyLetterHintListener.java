/*
 * Confirms a 90-coin hint purchase from the "Money" preference, then writes the correct character
 * of levelNames[levelPosition] into the next of three answer slots. hintCount picks the slot and
 * only moves on when a matching visible grid cell is found and hidden. The cell's index goes into
 * firstSlotIndex, secondSlotIndex or thirdSlotIndex, so the clear-slot listeners can show it
 * again. The third hint sends the same advance message as a correct manual answer.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 购买提示监听器
 * 
 * 
 */
final class BuyLetterHintListener implements View.OnClickListener {
	final HintClickListener holder;
	private final Dialog dialog;

	BuyLetterHintListener(final HintClickListener holder, final Dialog dialog) {
		this.holder = holder;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		// The dialog closes before the balance check, so both the refusal toast and the purchase
		// leave it dismissed.
		dialog.dismiss();
		SharedPreferences.Editor mEditor = holder.game.prefs.edit();
		int money = holder.game.prefs.getInt("Money", 0);
		// A missing "Money" key reads as 0, so with no saved balance the purchase is refused.
		if (money < 90) {
			Toast.makeText(holder.game, "金币不足", 300).show();
		} else {
			money = money - 90;
			holder.game.moneyText.setText(""
					+ money);
			mEditor.putInt("Money", money);
			mEditor.commit();

			// hintCount 0, 1 and 2 map to letterButton1..3 and charAt(0..2). At 3 or more the
			// coins are still deducted, but no branch runs.
			if (holder.game.hintCount == 0) {
				// A letter the player already put in this slot is sent back to the grid by showing
				// its recorded cell before the slot is overwritten.
				if (!holder.game.letterButton1.getText().toString().equals(""))
					holder.game.letterGrid.getChildAt(holder.game.firstSlotIndex).setVisibility(View.VISIBLE);
				holder.game.letterButton1.setText("" + holder.game.levelNames[holder.game.levelPosition]
						.charAt(0));
				// Only visible cells are searched, so a letter already placed elsewhere is not
				// taken twice. If no cell matches, the slot text is still set but hintCount stays
				// put, so the next purchase targets the same slot.
				for (int i = 0; i < 24; i++) {
					if (holder.game.letterGrid.getChildAt(i).getVisibility() == View.VISIBLE && (((TextView) holder.game.letterGrid
							.getChildAt(i)).getText().toString())
							.equals(""
									+ holder.game.levelNames[holder.game.levelPosition]
											.charAt(0))) {
						holder.game.firstSlotIndex = i;
						holder.game.letterGrid.getChildAt(i).setVisibility(
								View.INVISIBLE);
						holder.game.hintCount++;
						return;
					}
				}

			} else if (holder.game.hintCount == 1) {

				if (!holder.game.letterButton2.getText().toString().equals(""))
					holder.game.letterGrid.getChildAt(holder.game.secondSlotIndex).setVisibility(View.VISIBLE);
				holder.game.letterButton2.setText("" + holder.game.levelNames[holder.game.levelPosition]
						.charAt(1));
				for (int i = 0; i < 24; i++) {
					if (holder.game.letterGrid.getChildAt(i).getVisibility() == View.VISIBLE && (((TextView) holder.game.letterGrid
							.getChildAt(i)).getText().toString())
							.equals(""
									+ holder.game.levelNames[holder.game.levelPosition]
											.charAt(1))) {
						holder.game.secondSlotIndex = i;
						holder.game.letterGrid.getChildAt(i).setVisibility(
								View.INVISIBLE);
						holder.game.hintCount++;
						return;
					}
				}
			} else if (holder.game.hintCount == 2) {

				if (!holder.game.letterButton3.getText().toString().equals(""))
					holder.game.letterGrid.getChildAt(holder.game.thirdSlotIndex).setVisibility(View.VISIBLE);
				holder.game.letterButton3.setText("" + holder.game.levelNames[holder.game.levelPosition]
						.charAt(2));
				for (int i = 0; i < 24; i++) {
					if (holder.game.letterGrid.getChildAt(i).getVisibility() == View.VISIBLE && (((TextView) holder.game.letterGrid
							.getChildAt(i)).getText().toString())
							.equals(""
									+ holder.game.levelNames[holder.game.levelPosition]
											.charAt(2))) {
						holder.game.thirdSlotIndex = i;
						holder.game.letterGrid.getChildAt(i).setVisibility(
								View.INVISIBLE);
						holder.game.hintCount++;

						// After the third hinted letter the answer is complete, so the level
						// advances: 0 for an already-unlocked level, 1 for the newest.
						Message msg = new Message();
						if (holder.game.levelPosition < holder.game.unlockedLevel) {
							msg.what = 0;
						} else if (holder.game.levelPosition == holder.game.unlockedLevel) {
							msg.what = 1;
						}
						holder.game.advanceHandler.sendMessage(msg);

						return;
					}
				}
			}

		}
	}
}
