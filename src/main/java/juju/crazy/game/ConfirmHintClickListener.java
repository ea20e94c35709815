/*
 * Handles the confirm button of the 90-coin hint dialog that HintDialogClickListener builds. It
 * closes the dialog, charges the coins stored under "Money" in the game's preferences, and puts
 * one character of the current level's title into an answer slot: letterButton1 or letterButton3,
 * picked by hintCount. The grid cell holding that character is hidden and its index is saved in
 * firstSlotIndex or thirdSlotIndex, so the clear listeners for those slots can show it again. When
 * the second hint succeeds, a message is posted to the game's refreshHandler.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 提示功能的点击事件监听器
 */
final class ConfirmHintClickListener implements View.OnClickListener {
	private final Dialog dialog;
	final HintDialogClickListener owner;

	ConfirmHintClickListener(HintDialogClickListener owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	public final void onClick(View v) {
		dialog.dismiss();//退出提示对话框
		SharedPreferences.Editor editor = owner.game.prefs.edit();
		//获取用户的现金
		int money = owner.game.prefs.getInt("Money", 0);
		// With fewer than 90 coins nothing is charged and no slot changes; only a toast is shown.
		// Example: 80 coins gives the toast and the balance stays 80.
		if(money < 90)//现金不足
		{
			//提示用户充值
			Toast toast = Toast.makeText(owner.game, "金币不足",300);
			toast.show();
		} 
		else
		{//扣钱
			// Example: 100 coins become 10. The label and the stored value are both updated, and
			// commit writes before the slot is filled.
			money = money - 90;
			owner.game.moneyText.setText(money + "");
			editor.putInt("Money", money);
			editor.commit();
			// hintCount 0 reveals the first title character in slot 1. hintCount 1 reveals the
			// second character in slot 3. From hintCount 2 on, only the charge happens.
			if (owner.game.hintCount == 0) {
				//设置答题区字母
				// letterButton1
				if (!owner.game.letterButton1.getText().toString().equals(""))
					owner.game.answerGrid.getChildAt(owner.game.firstSlotIndex).setVisibility(View.VISIBLE);
				// The cell that slot 1 previously used was made visible again just above, so that
				// character can be picked again. The first title character now replaces whatever
				// slot 1 held.
				owner.game.letterButton1.setText(owner.game.levelTitles[owner.game.currentLevel].charAt(0) + "");
				// Hides the first grid cell showing that character. hintCount grows only if such a
				// cell is found.
				for (int i = 0; i < 24; i++) {
					TextView tv = (TextView) owner.game.answerGrid.getChildAt(i);
					// The visibility test skips cells already taken by another slot, so an in-use
					// cell is not hidden twice or given a second owner.
					if (owner.game.answerGrid.getChildAt(i).getVisibility() == View.VISIBLE && tv.getText().toString().equals(owner.game.levelTitles[owner.game.currentLevel].charAt(0)+ "")) {
						owner.game.firstSlotIndex = i;
						owner.game.answerGrid.getChildAt(i).setVisibility(View.INVISIBLE);
						owner.game.hintCount++;
						break;
					}
				}
			} 
			else if (owner.game.hintCount == 1) {
				// Same steps as the hintCount 0 branch, applied to slot 3 and the second title
				// character.
				if (!owner.game.letterButton3.getText().toString().equals(""))
					owner.game.answerGrid.getChildAt(owner.game.thirdSlotIndex).setVisibility(View.VISIBLE);
				owner.game.letterButton3.setText(owner.game.levelTitles[owner.game.currentLevel].charAt(1) + "");
				for (int i = 0; i < 24; i++) {
					TextView tv = (TextView) owner.game.answerGrid.getChildAt(i);
					if (owner.game.answerGrid.getChildAt(i).getVisibility() == View.VISIBLE && tv.getText().toString().equals(owner.game.levelTitles[owner.game.currentLevel].charAt(1)+ "")) {
						owner.game.thirdSlotIndex = i;
						owner.game.answerGrid.getChildAt(i).setVisibility(View.INVISIBLE);
						owner.game.hintCount++;
						Message msg=new Message();
						// what is 0 when replaying a level below passedLevel and 1 at passedLevel.
						// If currentLevel is above passedLevel, neither branch runs and what keeps
						// its default of 0.
						if(owner.game.currentLevel<owner.game.passedLevel)
						{
						    msg.what=0;
						}
						else if(owner.game.currentLevel==owner.game.passedLevel){
						    msg.what=1;
						}
						owner.game.refreshHandler.sendMessage(msg);
						break;
					}
				}
			}
			
		}
	}
}
