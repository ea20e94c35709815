/*
 * Carries out a confirmed hint purchase: it closes the dialog, charges 90 coins from the "Money"
 * preference, then reveals the next answer character. game.hintCount picks the slot, from
 * letterButton1 for 0 to letterButton6 for 5, and the character
 * levelNames[currentLevel].charAt(hintCount). The matching grid tile is hidden and its index
 * stored in that slot's index field, the same field the ClearSlot listeners read to show the tile
 * again. After the sixth successful hint, a message goes to game.answerHandler.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Created for each dialog by HintPurchaseListener3, which passes itself as owner; all game state
 * is reached through owner.game.
 */
final class HintConfirmListener implements View.OnClickListener{
	final HintPurchaseListener3 owner;
	private final Dialog dialog;
	HintConfirmListener(HintPurchaseListener3 owner,Dialog dialog){
		this.owner=owner;
		this.dialog=dialog;
	}
	
	@Override
	public final void onClick(View view) {
		// The dialog closes before the coin check, so it is gone whether the player gets a hint or
		// only the short-of-coins toast.
		dialog.dismiss();
		
		SharedPreferences.Editor ed=owner.game.prefs.edit();//获取编辑器
		//获取当前金币值
		int restMoney=owner.game.prefs.getInt("Money",0);	
		// With fewer than 90 coins, only a toast is shown; prefs, the label and the slots stay as
		// they are, so 80 coins stays 80.
		if(restMoney<90) {//如果所剩钱不多，则提示不足
			Toast.makeText(owner.game, "金币不足", 300).show();
		}
		else {	//如果所剩钱足够			
			// Example: 100 coins become 10, shown on moneyLabel and saved under "Money".
			restMoney=restMoney-90;
			owner.game.moneyLabel.setText(""+restMoney); //设置剩余金币数
			////////记录根据剩余金币数
			ed.putInt("Money", restMoney);
			// The new balance is committed before the slot is touched, so the charge stands even
			// when the tile search below finds no match.
			ed.commit();
			/////提示文字
			//按顺序把答案的下一个字显示在对应的框内
			if(owner.game.hintCount==0) {//第一次的情况
				// If slot one already holds a letter, typed or hinted, the tile recorded in
				// firstSlotIndex is shown again before the slot is overwritten, so that letter
				// goes back to the grid.
				if (!owner.game.letterButton1.getText().toString().equals(""))
					owner.game.answerGrid.getChildAt(owner.game.firstSlotIndex).setVisibility(View.VISIBLE);
				// The level name needs at least hintCount+1 characters; the slot takes the
				// character even if no visible tile carries it.
				owner.game.letterButton1.setText(""+owner.game.levelNames[owner.game.currentLevel].charAt(0));
				// Hides the first of the 24 tiles showing that character and stores its index for
				// the slot's clear listener; hintCount advances only if a tile matches.
				for(int k=0;k<24;k++) {
					// Only visible tiles count, so a tile already sitting in another slot is
					// skipped; among duplicate letters the lowest index wins.
					if(owner.game.answerGrid.getChildAt(k).getVisibility() == View.VISIBLE && ((TextView)owner.game.answerGrid.getChildAt(k)).getText().toString().equals(""+owner.game.levelNames[owner.game.currentLevel].charAt(0))) {
						owner.game.firstSlotIndex=k;
						owner.game.answerGrid.getChildAt(k).setVisibility(View.INVISIBLE);//隐藏该Button						
						// hintCount rises only on a match; with no match, the next hint targets
						// slot one again.
						owner.game.hintCount++;//提示次数加一	
						break;
					}
				}
			}
			else if(owner.game.hintCount==1) {//第二次的情况
				// These are the same steps as slot one, applied to slot two and secondSlotIndex;
				// the later branches repeat them for slots three to six.
				if (!owner.game.letterButton2.getText().toString().equals(""))
					owner.game.answerGrid.getChildAt(owner.game.secondSlotIndex).setVisibility(View.VISIBLE);
				owner.game.letterButton2.setText(""+owner.game.levelNames[owner.game.currentLevel].charAt(1));
				for(int k=0;k<24;k++) {
					if(owner.game.answerGrid.getChildAt(k).getVisibility() == View.VISIBLE && ((TextView)owner.game.answerGrid.getChildAt(k)).getText().toString().equals(""+owner.game.levelNames[owner.game.currentLevel].charAt(1))) {						
						owner.game.secondSlotIndex=k;
						owner.game.answerGrid.getChildAt(k).setVisibility(View.INVISIBLE);//隐藏该Button		
						owner.game.hintCount++;//提示次数加一		
						break;
					}
				}
			}
			else if(owner.game.hintCount==2) {//第三次的情况
				if (!owner.game.letterButton3.getText().toString().equals(""))
					owner.game.answerGrid.getChildAt(owner.game.thirdSlotIndex).setVisibility(View.VISIBLE);
				owner.game.letterButton3.setText(""+owner.game.levelNames[owner.game.currentLevel].charAt(2));
				for(int k=0;k<24;k++) {
					if(owner.game.answerGrid.getChildAt(k).getVisibility() == View.VISIBLE && ((TextView)owner.game.answerGrid.getChildAt(k)).getText().toString().equals(""+owner.game.levelNames[owner.game.currentLevel].charAt(2))) {
						owner.game.thirdSlotIndex=k;
						owner.game.answerGrid.getChildAt(k).setVisibility(View.INVISIBLE);//隐藏该Button		
						owner.game.hintCount++;//提示次数加一		
						break;
					}
				}
				
			}
			else if(owner.game.hintCount==3) {//第四次的情况
				if (!owner.game.letterButton4.getText().toString().equals(""))
					owner.game.answerGrid.getChildAt(owner.game.fourthSlotIndex).setVisibility(View.VISIBLE);
				owner.game.letterButton4.setText(""+owner.game.levelNames[owner.game.currentLevel].charAt(3));
				for(int k=0;k<24;k++) {
					if(owner.game.answerGrid.getChildAt(k).getVisibility() == View.VISIBLE && ((TextView)owner.game.answerGrid.getChildAt(k)).getText().toString().equals(""+owner.game.levelNames[owner.game.currentLevel].charAt(3))) {			
						owner.game.fourthSlotIndex=k;
						owner.game.answerGrid.getChildAt(k).setVisibility(View.INVISIBLE);//隐藏该Button		
						owner.game.hintCount++;//提示次数加一	
						break;
					}
				}
				
			}
			else if(owner.game.hintCount==4) {//第五次的情况
				if (!owner.game.letterButton5.getText().toString().equals(""))
					owner.game.answerGrid.getChildAt(owner.game.fifthSlotIndex).setVisibility(View.VISIBLE);
				owner.game.letterButton5.setText(""+owner.game.levelNames[owner.game.currentLevel].charAt(4));
				for(int k=0;k<24;k++) {
					if(owner.game.answerGrid.getChildAt(k).getVisibility() == View.VISIBLE && ((TextView)owner.game.answerGrid.getChildAt(k)).getText().toString().equals(""+owner.game.levelNames[owner.game.currentLevel].charAt(4))) {			
						owner.game.fifthSlotIndex=k;
						owner.game.answerGrid.getChildAt(k).setVisibility(View.INVISIBLE);//隐藏该Button		
						owner.game.hintCount++;//提示次数加一		
						break;
					}
				}
				
			}
			else if(owner.game.hintCount==5) {//第六次的情况
				if (!owner.game.letterButton6.getText().toString().equals(""))
					owner.game.answerGrid.getChildAt(owner.game.sixthSlotIndex).setVisibility(View.VISIBLE);
				owner.game.letterButton6.setText(""+owner.game.levelNames[owner.game.currentLevel].charAt(5));
				for(int k=0;k<24;k++) {
					if(owner.game.answerGrid.getChildAt(k).getVisibility() == View.VISIBLE && ((TextView)owner.game.answerGrid.getChildAt(k)).getText().toString().equals(""+owner.game.levelNames[owner.game.currentLevel].charAt(5))) {			
						owner.game.sixthSlotIndex=k;
						owner.game.answerGrid.getChildAt(k).setVisibility(View.INVISIBLE);//隐藏该Button		
						owner.game.hintCount++;//提示次数加一		
						///////////////////////六个字都已填上，通知过关
						Message msg=new Message();//通知UI更新的消息
						// A new Message starts with what 0, so 0 is sent when currentLevel is
						// below maxLevel and 1 when they are equal; a higher level also sends 0.
						if(owner.game.currentLevel<owner.game.maxLevel) {
							msg.what=0;//当前关卡小于最大关卡
						}
						else if(owner.game.currentLevel==owner.game.maxLevel)
						{
							msg.what=1;//当前关卡等于最大关卡
						}
						// The message is queued only from the sixth-hint branch and only once a
						// matching tile is found, at most one per confirmed hint.
						owner.game.answerHandler.sendMessage(msg);
						break;
					}
				}
				
			}		
		}			
	}
}
