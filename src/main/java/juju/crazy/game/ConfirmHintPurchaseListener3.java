/*
 * Charges 90 coins for a hint and writes the next answer character into the slot chosen by
 * game.hintCount, hiding a matching visible grid cell and recording its index so the Clear
 * listeners can restore it. The balance is read from and saved to game.prefs under "Money", and
 * moneyText is updated to match. Filling the sixth slot this way sends the level result to
 * game.refreshHandler.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/** 花费90金币，填入下一个答案字母*/
final class ConfirmHintPurchaseListener3 implements View.OnClickListener {
	final ShowHintDialogListener2 owner;
	 private final Dialog dialog;
	ConfirmHintPurchaseListener3(ShowHintDialogListener2 owner,Dialog dialog)
	{
		this.owner=owner;
		this.dialog = dialog;
	}
@Override
public final void onClick(View v) {
		// The dialog closes first, so it disappears whether or not the player can afford the hint.
		dialog.dismiss();
		SharedPreferences.Editor editor=owner.game.prefs.edit();
		// The balance comes from prefs rather than from moneyText, so the stored value is the one
		// checked and charged.
		int money=owner.game.prefs.getInt("Money", 0);
		if(money<90)
		{
			Toast.makeText(owner.game, "金币不足", 300).show();
		}else{
		// Example: 250 coins becomes 160; the label and the prefs entry both get 160, and commit
		// writes it before any slot changes.
		money-=90;
		owner.game.moneyText.setText(""+money);
		editor.putInt("Money", money);
		editor.commit();
		// hintCount picks the slot: 0 fills slot 1 with title character 0, and so on up to 5 for
		// slot 6. Hints therefore always fill slots in order.
		if(owner.game.hintCount==0)
		{
			// The slot is set before the grid search. If no grid cell matches, hintCount stays the
			// same and the next hint repeats this slot.
			if (!owner.game.letterButton1.getText().toString().equals(""))
				owner.game.answerGrid.getChildAt(owner.game.firstSlotIndex).setVisibility(View.VISIBLE);
			owner.game.letterButton1.setText(""+owner.game.levelTitles[owner.game.currentLevel].charAt(0));	
		// Searches all 24 grid cells in order and takes the first visible one whose text equals
		// that character; hidden cells are already used by a slot.
		for(int i=0;i<24;i++)
		{
			TextView cell=(TextView)(owner.game.answerGrid.getChildAt(i));
			String cellText=cell.getText().toString();
			String letter=""+owner.game.levelTitles[owner.game.currentLevel].charAt(0);
			if(owner.game.answerGrid.getChildAt(i).getVisibility() == View.VISIBLE && cellText.equals(letter))
			{
				// Recording the index lets ClearFirstSlotListener7 show this cell again when slot
				// 1 is cleared.
				owner.game.firstSlotIndex=i;
				owner.game.answerGrid.getChildAt(i).setVisibility(View.INVISIBLE);
				owner.game.hintCount++;
				break;
			}
		}
		}
		else if(owner.game.hintCount==1)
		{
			// If the player already filled slot 2 by hand, its source cell is shown again before
			// the hint overwrites the letter; otherwise that cell would stay hidden with its
			// letter gone from every slot.
			if (!owner.game.letterButton2.getText().toString().equals(""))
				owner.game.answerGrid.getChildAt(owner.game.secondSlotIndex).setVisibility(View.VISIBLE);
			// charAt(1) needs a title of at least two characters; the branch for slot 6 likewise
			// needs six.
			owner.game.letterButton2.setText(""+owner.game.levelTitles[owner.game.currentLevel].charAt(1));	
			for(int i=0;i<24;i++)
			{
				TextView cell=(TextView)(owner.game.answerGrid.getChildAt(i));
				String cellText=cell.getText().toString();
				String letter=""+owner.game.levelTitles[owner.game.currentLevel].charAt(1);
				if(owner.game.answerGrid.getChildAt(i).getVisibility() == View.VISIBLE && cellText.equals(letter))
				{
					owner.game.secondSlotIndex=i;	
					owner.game.answerGrid.getChildAt(i).setVisibility(View.INVISIBLE);
					owner.game.hintCount++;
					break;
				}
			}
		}
		else if(owner.game.hintCount==2)
		{
			if (!owner.game.letterButton3.getText().toString().equals(""))
				owner.game.answerGrid.getChildAt(owner.game.thirdSlotIndex).setVisibility(View.VISIBLE);
			owner.game.letterButton3.setText(""+owner.game.levelTitles[owner.game.currentLevel].charAt(2));	
			for(int i=0;i<24;i++)
			{
				TextView cell=(TextView)(owner.game.answerGrid.getChildAt(i));
				String cellText=cell.getText().toString();
				String letter=""+owner.game.levelTitles[owner.game.currentLevel].charAt(2);
				if(owner.game.answerGrid.getChildAt(i).getVisibility() == View.VISIBLE && cellText.equals(letter))
				{
					owner.game.thirdSlotIndex=i;
					owner.game.answerGrid.getChildAt(i).setVisibility(View.INVISIBLE);
					owner.game.hintCount++;
					break;
				}
			}
		}
		else if(owner.game.hintCount==3)
		{
			if (!owner.game.letterButton4.getText().toString().equals(""))
				owner.game.answerGrid.getChildAt(owner.game.fourthSlotIndex).setVisibility(View.VISIBLE);
			owner.game.letterButton4.setText(""+owner.game.levelTitles[owner.game.currentLevel].charAt(3));	
			for(int i=0;i<24;i++)
			{
				TextView cell=(TextView)(owner.game.answerGrid.getChildAt(i));
				String cellText=cell.getText().toString();
				String letter=""+owner.game.levelTitles[owner.game.currentLevel].charAt(3);
				if(owner.game.answerGrid.getChildAt(i).getVisibility() == View.VISIBLE && cellText.equals(letter))
				{
					owner.game.fourthSlotIndex=i;
					owner.game.answerGrid.getChildAt(i).setVisibility(View.INVISIBLE);
					owner.game.hintCount++;
					break;
				}
			}
		}
		else if(owner.game.hintCount==4)
		{
			if (!owner.game.letterButton5.getText().toString().equals(""))
				owner.game.answerGrid.getChildAt(owner.game.fifthSlotIndex).setVisibility(View.VISIBLE);
			owner.game.letterButton5.setText(""+owner.game.levelTitles[owner.game.currentLevel].charAt(4));
			for(int i=0;i<24;i++)
			{
				TextView cell=(TextView)(owner.game.answerGrid.getChildAt(i));
				String cellText=cell.getText().toString();
				String letter=""+owner.game.levelTitles[owner.game.currentLevel].charAt(4);
				if(owner.game.answerGrid.getChildAt(i).getVisibility() == View.VISIBLE && cellText.equals(letter))
				{
					owner.game.fifthSlotIndex=i;
					owner.game.answerGrid.getChildAt(i).setVisibility(View.INVISIBLE);
					owner.game.hintCount++;
					break;
				}
			}
		}
		else if(owner.game.hintCount==5)
		{
			if (!owner.game.letterButton6.getText().toString().equals(""))
				owner.game.answerGrid.getChildAt(owner.game.sixthSlotIndex).setVisibility(View.VISIBLE);
			owner.game.letterButton6.setText(""+owner.game.levelTitles[owner.game.currentLevel].charAt(5));
			for(int i=0;i<24;i++)
			{
				TextView cell=(TextView)(owner.game.answerGrid.getChildAt(i));
				String cellText=cell.getText().toString();
				String letter=""+owner.game.levelTitles[owner.game.currentLevel].charAt(5);
				if(owner.game.answerGrid.getChildAt(i).getVisibility() == View.VISIBLE && cellText.equals(letter))
				{
					owner.game.sixthSlotIndex=i;
					owner.game.answerGrid.getChildAt(i).setVisibility(View.INVISIBLE);
					// Only this last branch reports a result, and only when a matching visible
					// cell was found.
					owner.game.hintCount++;
					// 判断胜利：通知UI线程
					Message message=new Message();
					   // what is 0 when currentLevel is below passedLevel and 1 when they are
					   // equal; otherwise it keeps the Message default of 0.
					   if(owner.game.currentLevel<owner.game.passedLevel)
						   message.what=0;
						else if(owner.game.currentLevel==owner.game.passedLevel)
						   message.what=1;
					 // Sent directly from this click callback, without the worker thread that
					 // LetterPickListener6 starts for the same message.
					 owner.game.refreshHandler.sendMessage(message);
					break;
				}
			}
		}
	}
		
}

}
