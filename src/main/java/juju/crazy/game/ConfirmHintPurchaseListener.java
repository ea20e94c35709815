/*
 * Carries out a confirmed 90-coin hint purchase. It reads the Money preference and shows a toast
 * when the balance is under 90; otherwise it stores and displays the lowered balance. hintCount
 * then picks which slot receives the next character of levelNames[levelPosition]. The first
 * visible grid cell with that character is hidden, and its index is kept in that slot's index
 * field so the clear listeners can restore it. hintCount then advances. The fifth reveal sends
 * advanceHandler the same what 0 or 1 message that the ResultPostRunnable classes send for a
 * correct answer.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

final class ConfirmHintPurchaseListener implements View.OnClickListener {
	HintPurchaseDialogListener2 owner;
	private final Dialog dialog;
	
	ConfirmHintPurchaseListener(HintPurchaseDialogListener2 owner, Dialog dialog){
		this.owner = owner;
		this.dialog = dialog;
	}
	
	/**
	 * Charges 90 coins, then reveals the answer letter for the next slot in order, chosen by
	 * hintCount.
	 */
	public final void onClick(View v) {
		// 对话框关闭，用户点击确定执行金币消费提示操作，对比消费需要金币和当前拥有金币数量
		dialog.dismiss();
		SharedPreferences.Editor editor = owner.game.prefs.edit();
		// A missing Money key counts as 0 coins, so the purchase is refused; with 100 coins, the
		// stored balance becomes 10.
		int money = owner.game.prefs.getInt("Money", 0);
		if (money < 90) {
			Toast toast = Toast.makeText(owner.game, "金币不足", 300);
			toast.show();
		} else {
			money = money - 90;
			// 更新用户拥有的金币数量
			owner.game.moneyText.setText("" + money);
			// commit writes synchronously, so the new balance is saved before the hint case is
			// chosen; the charge stands even when no grid cell matches.
			editor.putInt("Money", money);
			editor.commit();
			// hintCount 0 to 4 picks slot 1 to 5 and answer character 0 to 4. Any other value
			// reveals nothing.
			if (owner.game.hintCount == 0) {
				// Tested before setText, because afterwards the slot is never empty; the tile at
				// firstSlotIndex is shown again so it is not lost from the grid.
				if (!owner.game.letterButton1.getText().toString().equals(""))
					owner.game.letterGrid.getChildAt(owner.game.firstSlotIndex).setVisibility(View.VISIBLE);
				// charAt(0) needs a non-empty answer string; each later case needs one more
				// character, up to five characters for hintCount 4.
				owner.game.letterButton1.setText("" + owner.game.levelNames[owner.game.levelPosition].charAt(0));
				// The slot's earlier tile goes back to the grid, then the first shown cell whose text
				// matches is hidden. With no match the slot text is still set, but hintCount stays
				// the same.
				for (int i = 0; i < 24; i++) {
					// Only visible cells are searched, so a tile already hidden by a pick or an
					// earlier hint is not taken twice; the loop needs 24 TextView children.
					if (owner.game.letterGrid.getChildAt(i).getVisibility() == View.VISIBLE && ((TextView) owner.game.letterGrid.getChildAt(i)).getText().toString()
							.equals("" + owner.game.levelNames[owner.game.levelPosition].charAt(0))) {
						owner.game.firstSlotIndex = i;
						owner.game.letterGrid.getChildAt(i).setVisibility(View.INVISIBLE);
						// Example: hintCount 0 puts charAt(0) into slot 1 and becomes 1, so the
						// next purchase targets slot 2.
						owner.game.hintCount++;
						return;
					}
				}
			} else if (owner.game.hintCount == 1) {
				if (!owner.game.letterButton2.getText().toString().equals(""))
					owner.game.letterGrid.getChildAt(owner.game.secondSlotIndex).setVisibility(View.VISIBLE);
				owner.game.letterButton2.setText("" + owner.game.levelNames[owner.game.levelPosition].charAt(1));
				for (int i = 0; i < 24; i++) {
					if (owner.game.letterGrid.getChildAt(i).getVisibility() == View.VISIBLE && ((TextView) owner.game.letterGrid.getChildAt(i)).getText().toString()
							.equals("" + owner.game.levelNames[owner.game.levelPosition].charAt(1))) {
						owner.game.secondSlotIndex = i;
						owner.game.letterGrid.getChildAt(i).setVisibility(View.INVISIBLE);
						owner.game.hintCount++;
						return;
					}
				}
			} else if (owner.game.hintCount == 2) {
				if (!owner.game.letterButton3.getText().toString().equals(""))
					owner.game.letterGrid.getChildAt(owner.game.thirdSlotIndex).setVisibility(View.VISIBLE);
				owner.game.letterButton3.setText("" + owner.game.levelNames[owner.game.levelPosition].charAt(2));
				for (int i = 0; i < 24; i++) {
					if (owner.game.letterGrid.getChildAt(i).getVisibility() == View.VISIBLE && ((TextView) owner.game.letterGrid.getChildAt(i)).getText().toString()
							.equals("" + owner.game.levelNames[owner.game.levelPosition].charAt(2))) {
						owner.game.thirdSlotIndex = i;
						owner.game.letterGrid.getChildAt(i).setVisibility(View.INVISIBLE);
						owner.game.hintCount++;
						return;
					}
				}
			} else if (owner.game.hintCount == 3) {
				if (!owner.game.letterButton4.getText().toString().equals(""))
					owner.game.letterGrid.getChildAt(owner.game.fourthSlotIndex).setVisibility(View.VISIBLE);
				owner.game.letterButton4.setText("" + owner.game.levelNames[owner.game.levelPosition].charAt(3));
				for (int i = 0; i < 24; i++) {
					if (owner.game.letterGrid.getChildAt(i).getVisibility() == View.VISIBLE && ((TextView) owner.game.letterGrid.getChildAt(i)).getText().toString()
							.equals("" + owner.game.levelNames[owner.game.levelPosition].charAt(3))) {
						owner.game.fourthSlotIndex = i;
						owner.game.letterGrid.getChildAt(i).setVisibility(View.INVISIBLE);
						owner.game.hintCount++;
						return;
					}
				}
			} else if (owner.game.hintCount == 4) {
				if (!owner.game.letterButton5.getText().toString().equals(""))
					owner.game.letterGrid.getChildAt(owner.game.fifthSlotIndex).setVisibility(View.VISIBLE);
				owner.game.letterButton5.setText("" + owner.game.levelNames[owner.game.levelPosition].charAt(4));
				for (int i = 0; i < 24; i++) {
					if (owner.game.letterGrid.getChildAt(i).getVisibility() == View.VISIBLE && ((TextView) owner.game.letterGrid.getChildAt(i)).getText().toString()
							.equals("" + owner.game.levelNames[owner.game.levelPosition].charAt(4))) {
						owner.game.fifthSlotIndex = i;
						owner.game.letterGrid.getChildAt(i).setVisibility(View.INVISIBLE);
						owner.game.hintCount++;
						
						// A hint that fills the fifth slot is treated as finishing the question,
						// so the advance message goes out at once.
						Message msg = new Message();
						
						// When levelPosition is above unlockedLevel, neither branch runs and what
						// keeps the Message default of 0.
						if (owner.game.levelPosition < owner.game.unlockedLevel) {
							// 传递一个Handler消息，通知UI更新关卡答案
							msg.what = 0;
						} else if (owner.game.levelPosition == owner.game.unlockedLevel) {
							// 所有关卡问题回答完毕
							msg.what = 1;
						}

						// This message is sent on the UI thread, whereas a typed correct answer
						// sends it from a worker thread.
						owner.game.advanceHandler.sendMessage(msg);
						
						return;
					}
				}
			} 
		}

	}
}
