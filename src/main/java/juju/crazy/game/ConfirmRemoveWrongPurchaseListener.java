package juju.crazy.game;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

final class ConfirmRemoveWrongPurchaseListener implements View.OnClickListener {
	RemoveWrongPurchaseDialogListener owner;
	private final Dialog dialog;
	
	ConfirmRemoveWrongPurchaseListener(RemoveWrongPurchaseDialogListener owner, Dialog dialog){
		this.owner = owner;
		this.dialog = dialog;
	}
	
	/**
	 * Charges 30 coins, then hides one grid cell, stepping through levelDecoys for the current
	 * question.
	 */
	public final void onClick(View v) {
		// 对话框关闭，用户点击确定执行金币消费提示操作，对比消费需要金币和当前拥有金币数量
		dialog.dismiss();
		SharedPreferences.Editor editor = owner.game.prefs.edit();
		int money = owner.game.prefs.getInt("Money", 0);
		if (money < 30) {
			Toast toast = Toast.makeText(owner.game, "金币不足", 300);
			toast.show();
		} else {
			money = money - 30;
			// 更新用户拥有的金币数量
			owner.game.moneyText.setText("" + money);
			editor.putInt("Money", money);
			editor.commit();
			// This applies only while removedCount is below 19. The first cell matching the pattern
			// character is hidden and the index advances. With no match the index stays the same.
			if (owner.game.removedCount < 19) {

				for (int i = 0; i < 24; i++) {
					if (((TextView) owner.game.letterGrid.getChildAt(i)).getText().toString()
							.equals("" + owner.game.levelDecoys[owner.game.levelPosition].charAt(owner.game.removedCount))) {
						owner.game.letterGrid.getChildAt(i).setVisibility(View.INVISIBLE);
						owner.game.removedCount++;
						return;
					}
				}

			} 
		}

	}
}
