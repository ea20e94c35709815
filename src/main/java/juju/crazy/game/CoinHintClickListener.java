package juju.crazy.game;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 提示功能的点击事件监听器
 */
final class CoinHintClickListener implements View.OnClickListener {
	private final Dialog dialog;
	final ShowRemoveWrongDialogListener owner;

	CoinHintClickListener(ShowRemoveWrongDialogListener owner, Dialog dialog)
	{
		this.owner = owner;
		this.dialog = dialog;
	}

	/**
	 * Charges 30 coins, then hides one grid cell holding the level's decoy character at index
	 * removedCount. removedCount below 18 allows at most 18 removals.
	 */
	public final void onClick(View v) {
		dialog.dismiss();//退出提示对话框
		SharedPreferences.Editor editor = owner.game.prefs.edit();
		//获取用户的现金
		int money = owner.game.prefs.getInt("Money", 0);
		if(money < 30)//现金不足
		{
			//提示用户充值
			Toast toast = Toast.makeText(owner.game, "金币不足",300);
			toast.show();
		}
		else
		{	//扣钱
			money = money - 30;
			owner.game.moneyText.setText(money + "");
			// The charge is committed before the search, so it stands even when no grid cell
			// matches.
			editor.putInt("Money", money);
			editor.commit();
		
			if (owner.game.removedCount < 18) {
				for (int i = 0; i < 24; i++) {
					TextView tv = (TextView) owner.game.answerGrid.getChildAt(i);
					if (tv.getText().toString().equals(owner.game.levelDecoys[owner.game.currentLevel]
									.charAt(owner.game.removedCount)
									+ "")) {
						owner.game.answerGrid.getChildAt(i).setVisibility(View.INVISIBLE);
						// 扣金币去除错字
						owner.game.removedCount++;
						break;
					}
				}
			}
		}
	}
}
