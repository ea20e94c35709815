/*
 * Charges 90 coins for a hint and writes the next correct letter of levelTitles[currentLevel] into
 * the slot chosen by hintCount: 0 fills letterButton1, 1 letterButton2, 2 letterButton3. The
 * balance is kept in the "Money" preference and mirrored in moneyText. The grid cell holding that
 * letter is hidden and its index saved in the matching slot-index field, so the clear listeners
 * can show it again. After the third hint the level result goes to refreshHandler directly, with
 * the same what values the result runnables use.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

final class HintConfirmListener2 implements View.OnClickListener {
	private final Dialog dialog;
    final HintPurchaseListener4 parent;
    
    HintConfirmListener2(HintPurchaseListener4 parent, Dialog dialog){
    	this.parent = parent;
    	this.dialog = dialog;
    }
    
	public final void onClick(View view) {
		
		// Dismissed before the balance check, so the dialog closes whether or not the player can
		// pay.
		dialog.dismiss();
		
		
		SharedPreferences.Editor editor = parent.game.prefs.edit();
		int moneyResource = parent.game.prefs.getInt("Money", 0);
		// With under 90 coins nothing is charged, placed or hidden; only the toast shows.
		if (moneyResource < 90)
		{
			Toast.makeText(parent.game, "金币不足", 300).show();
			
		}
		else
		{
			// If hintCount is already 3 or more, the coins are still taken but nothing is revealed.
			moneyResource -= 90;
			parent.game.moneyText.setText("" + moneyResource);
			editor.putInt("Money", moneyResource);
			// commit writes synchronously, so the lowered balance is stored before any letter is
			// placed.
			editor.commit();
			
			
			// each hint reveals the next letter of the answer, in order
			if (parent.game.hintCount == 0)
			{
				// A letter the player had put in slot 1 goes back: its grid cell, found through
				// firstSlotIndex, becomes visible before the hint overwrites the slot.
				if (!parent.game.letterButton1.getText().toString().equals(""))
					parent.game.answerGrid.getChildAt(parent.game.firstSlotIndex).setVisibility(View.VISIBLE);
				// Example: with title "CAT" the first hint puts "C" in letterButton1.
				parent.game.letterButton1.setText("" + parent.game.levelTitles[parent.game.currentLevel].charAt(0));
				
				
				// Hides the first cell holding this letter. With no match, hintCount stays and the
				// next hint repeats this letter.
				for (int i = 0; i < 24; ++i)
				{
					// Only visible cells count, so a cell already used by another slot or hidden
					// by a removal is passed over.
					if (parent.game.answerGrid.getChildAt(i).getVisibility() == View.VISIBLE && ((TextView) parent.game.answerGrid.getChildAt(i)).getText().toString().equals(
							"" + parent.game.levelTitles[parent.game.currentLevel].charAt(0)))
					{
						parent.game.firstSlotIndex = i;
						parent.game.answerGrid.getChildAt(i).setVisibility(View.INVISIBLE);
						++parent.game.hintCount;
						
						return;
					}
				}
				
			}
			else if (parent.game.hintCount == 1)
			{
				if (!parent.game.letterButton2.getText().toString().equals(""))
					parent.game.answerGrid.getChildAt(parent.game.secondSlotIndex).setVisibility(View.VISIBLE);
				parent.game.letterButton2.setText("" + parent.game.levelTitles[parent.game.currentLevel].charAt(1));
				
				
				for (int i = 0; i < 24; ++i)
				{
					if (parent.game.answerGrid.getChildAt(i).getVisibility() == View.VISIBLE && ((TextView) parent.game.answerGrid.getChildAt(i)).getText().toString().equals(
							"" + parent.game.levelTitles[parent.game.currentLevel].charAt(1)))
					{
						parent.game.secondSlotIndex = i;
						parent.game.answerGrid.getChildAt(i).setVisibility(View.INVISIBLE);
						++parent.game.hintCount;
						
						return;
					}
				}
				
			}
			else if (parent.game.hintCount == 2)
			{
				if (!parent.game.letterButton3.getText().toString().equals(""))
					parent.game.answerGrid.getChildAt(parent.game.thirdSlotIndex).setVisibility(View.VISIBLE);
				parent.game.letterButton3.setText("" + parent.game.levelTitles[parent.game.currentLevel].charAt(2));
				
				
				for (int i = 0; i < 24; ++i)
				{
					if (parent.game.answerGrid.getChildAt(i).getVisibility() == View.VISIBLE && ((TextView) parent.game.answerGrid.getChildAt(i)).getText().toString().equals(
							"" + parent.game.levelTitles[parent.game.currentLevel].charAt(2)))
					{
						parent.game.thirdSlotIndex = i;
						parent.game.answerGrid.getChildAt(i).setVisibility(View.INVISIBLE);
						++parent.game.hintCount;
						
						// Sent from the UI thread here instead of a new thread; a currentLevel
						// past passedLevel leaves what at its default 0, the replay case.
						Message result_msg = new Message();
						if (parent.game.currentLevel < parent.game.passedLevel)
						{
							result_msg.what = 0;
						}
						else if(parent.game.currentLevel == parent.game.passedLevel)
						{
							result_msg.what = 1;
						}
						
						parent.game.refreshHandler.sendMessage(result_msg);
						
						// Returning ends the loop, so each paid hint hides at most one cell.
						return;
					}
				}
				
			}
		}

	}

}
