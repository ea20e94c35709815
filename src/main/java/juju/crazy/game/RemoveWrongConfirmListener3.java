/*
 * Carries out a confirmed decoy removal: it closes the dialog, charges 30 coins from the "Money"
 * preference, then hides one grid tile whose text equals
 * levelDecoys[currentLevel].charAt(removedCount).
 */
package juju.crazy.game;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

final class RemoveWrongConfirmListener3 implements View.OnClickListener{
	final RemoveWrongAnswerPurchaseListener owner;
	private final Dialog dialog;
	RemoveWrongConfirmListener3(RemoveWrongAnswerPurchaseListener owner,Dialog dialog){
		this.owner=owner;
		this.dialog=dialog;
	}
	
	@Override
	public final void onClick(View view) {
		dialog.dismiss();//关闭对话框
		
		SharedPreferences.Editor ed=owner.game.prefs.edit();//获取编辑器
		//获取当前金币值
		int restMoney=owner.game.prefs.getInt("Money",0);
		
		// Below 30 coins only a toast appears; otherwise, for example, 45 coins becomes 15.
		if(restMoney<30) {//如果所剩钱不多，则提示不足
			Toast.makeText(owner.game, "金币不足", 300).show();
		}
		else {//如果所剩钱足够
			restMoney=restMoney-30;
				owner.game.moneyLabel.setText(""+restMoney); //设置剩余金币数
			////////记录根据剩余金币数
			ed.putInt("Money", restMoney);
			ed.commit();
			////去掉一个错误答案
			if(owner.game.removedCount<18) {//有字母存在，等待去除的时候去除	
				for(int k=0;k<24;k++) {
					// Visibility is not tested, so the first tile with that text is taken even if
					// it is already hidden; removedCount rises only on a match, up to 18.
					if(((TextView)owner.game.answerGrid.getChildAt(k)).getText().toString().equals(""+owner.game.levelDecoys[owner.game.currentLevel].charAt(owner.game.removedCount))) {
						/////隐藏该TextView，注意上下关系
						owner.game.answerGrid.getChildAt(k).setVisibility(View.INVISIBLE);					
						owner.game.removedCount++;//已去除次数加一
						break;
					}
				}
			}
		}
	}
}
