/*
 * Handles the hint dialog's confirm tap: it charges 90 coins from the Money preference and reveals
 * one answer character per purchase. For example, 100 saved coins become 10, while 80 only shows
 * the shortage toast. The first hint puts character 0 into slot 1 and the second puts character 1
 * into slot 3. Each hides a matching visible grid cell and records its index for the clear
 * listeners. The second hint then sends the same message to advanceHandler as the answer
 * runnables, but on the calling thread.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 获取提示的监听类
 * 
 *
 */
final class HintPurchaseListener implements View.OnClickListener {
	//类的实例

	final HintDialogListener owner;
	/**
	 * Dismissed at the start of every tap, before the coin check, so the dialog closes even when
	 * coins are short.
	 */
	final private Dialog dialog;

	//初始化对象
	HintPurchaseListener(HintDialogListener owner, Dialog dialog) {
		//保存Dialog对象到dialog
		this.dialog = dialog;
		//保存外部监听对象
		this.owner = owner;
	}

	//获取提示
	public void onClick(View v) {
		//销毁提示对话框
		dialog.dismiss();
		//获取共享数据编辑器
		SharedPreferences.Editor editor = owner.game.prefs.edit();
		//获取信息表中保存的金币数，默认为0
		int money = owner.game.prefs.getInt("Money", 0);
		//如果信息表中保存的金币数不够90个
		if (money < 90) {
			//显示金币不足
			Toast.makeText(owner.game, "金币不足", 300).show();
		} else {//如果信息表中保存的金币数够90个
				//金币数减去90个
			money = money - 90;
			//设置游戏界面上金币数量为更新后的金币数
			owner.game.moneyText.setText("" + money);
			//保存更新后的金币数
			editor.putInt("Money", money);
			//提交修改
			editor.commit();

			//如果还没有获取过提示
			if (owner.game.hintCount == 0) {
				//在第1个字的位置放入正确答案中的第1个字
				if (!owner.game.letterButton1.getText().toString().equals(""))
					owner.game.letterGrid.getChildAt(owner.game.firstSlotIndex).setVisibility(View.VISIBLE);
				// If slot 1 already held a pick, its grid cell at firstSlotIndex was made visible
				// just above, so overwriting the slot does not lose that letter.
				owner.game.letterButton1.setText(""
						+ owner.game.levelNames[owner.game.levelPosition].charAt(0));
				//在待选字表中查找答案的第一个字的位置
				for (int i = 0; i < 24; i++) {
					//遍历待选字表中的字，是否有与答案相同的字
					if (owner.game.letterGrid.getChildAt(i).getVisibility() == View.VISIBLE && ((TextView) owner.game.letterGrid.getChildAt(i)).getText()
							.toString().equals(""
											+ owner.game.levelNames[owner.game.levelPosition]
													.charAt(0))) {
						//保存放到第1个格子中的字在字表中的位置
						owner.game.firstSlotIndex = i;
						//在待选字表中设置消去该字
						owner.game.letterGrid.getChildAt(i)
								.setVisibility(View.INVISIBLE);
						//提示次数加1
						owner.game.hintCount++;
						// The break consumes only the first visible match, so a repeated character
						// keeps its other copy. If no visible cell matches, hintCount stays 0 and
						// the next purchase repeats this branch.
						break;

					}
				}
				//如果已经获取过1次提示
			} else if (owner.game.hintCount == 1) {
				//在第3个字的位置放入正确答案中的第2个字
				if (!owner.game.letterButton3.getText().toString().equals(""))
					owner.game.letterGrid.getChildAt(owner.game.thirdSlotIndex).setVisibility(View.VISIBLE);
				// Character 1 goes to slot 3, not slot 2. From hintCount 2 on neither branch runs,
				// so a purchase only deducts the 90 coins.
				owner.game.letterButton3.setText(""
						+ owner.game.levelNames[owner.game.levelPosition].charAt(1));
				//在待选字表中查找答案的第2个字的位置
				for (int i = 0; i < 24; i++) {
					//遍历待选字表中的字，是否有与答案相同的字
					if (owner.game.letterGrid.getChildAt(i).getVisibility() == View.VISIBLE && ((TextView) owner.game.letterGrid.getChildAt(i)).getText()
							.toString().equals(""
											+ owner.game.levelNames[owner.game.levelPosition]
													.charAt(1))) {
						//保存放到第3个格子中的字在字表中的位置
						owner.game.thirdSlotIndex = i;
						//在待选字表中设置消去该字
						owner.game.letterGrid.getChildAt(i)
								.setVisibility(View.INVISIBLE);
						//提示次数加1
						owner.game.hintCount++;
						//根据当前关卡发送结果消息
						Message msg = new Message();
						if (owner.game.levelPosition < owner.game.unlockedLevel) {
							msg.what = 0;
						} else if (owner.game.levelPosition == owner.game.unlockedLevel) {
							msg.what = 1;
						}

						owner.game.advanceHandler.sendMessage(msg);

						break;
					}
				}
			}
		}
	}
}
