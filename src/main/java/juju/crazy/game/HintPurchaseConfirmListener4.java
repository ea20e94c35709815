/*
 * Confirms a 90-coin hint purchase. It closes the dialog, charges the balance stored under "Money"
 * in prefs, and places the next answer letter into the slot that hintCount chooses. The letter's
 * grid cell is hidden and its index is saved in that slot's index field, which is the same record
 * the slot clear listeners read to show the cell again. After the fifth hint, the level result
 * goes to answerHandler.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

final class HintPurchaseConfirmListener4 implements
View.OnClickListener {
private final Dialog dialog;
final HintPurchaseDialogListener4 owner;
HintPurchaseConfirmListener4(HintPurchaseDialogListener4 owner,Dialog dialog)
{


	this.owner=owner;	
		this.dialog=dialog;
}
	public void onClick(View v) {

		// The dialog closes first, so it is gone whether or not the purchase goes through.
		dialog.dismiss();
			SharedPreferences.Editor editor=owner.game.prefs.edit();
			// If no balance is stored, it reads as 0, which fails the 90 check below.
			int moneyNum=owner.game.prefs.getInt("Money", 0);
			// A balance of 0 to 89 is refused with a toast and nothing else changes. A balance of
			// exactly 90 is accepted and leaves 0.
			if(90>moneyNum)
			{
				Toast.makeText(owner.game,"金币不足",300).show();
			}
			else {
				// The label and the stored value are updated together, and commit writes
				// synchronously before any slot changes.
				moneyNum=moneyNum-90;
				owner.game.moneyLabel.setText(""+moneyNum);
				editor.putInt("Money", moneyNum);
				editor.commit();
				// hintCount counts hint-filled slots. Values 0 to 4 pick the letter index and the
				// slot, and any other value reveals nothing.
				if(owner.game.hintCount==0)
				{if (!owner.game.letterButton1.getText().toString().equals(""))
					owner.game.answerGrid.getChildAt(owner.game.firstSlotIndex).setVisibility(View.VISIBLE);
					// If the slot already held a letter, the lines above showed its source cell
					// again, so that letter goes back to the grid before the hint overwrites it.
					// Example: slot one holds a letter from cell 7, and the answer starts with a
					// different letter. Cell 7 becomes visible, the slot takes the answer's first
					// letter, and the loop then hides the first visible cell that holds that
					// letter.
					owner.game.letterButton1.setText(""+owner.game.levelNames[owner.game.currentLevel].charAt(0));
					// Scans cells 0 to 23 in order and takes the first visible cell whose text
					// equals the letter. Hidden cells are skipped, so a cell already used by a
					// slot is not picked twice.
					for(int i=0;i<24;i++)  
					{  String cellText=((TextView)owner.game.answerGrid.getChildAt(i)).getText().toString();
						  if(owner.game.answerGrid.getChildAt(i).getVisibility() == View.VISIBLE && cellText.equals(""+owner.game.levelNames[owner.game.currentLevel].charAt(0)))
						  {    owner.game.firstSlotIndex=i;
							owner.game.answerGrid.getChildAt(i).setVisibility(View.INVISIBLE);
							// hintCount advances only when a matching visible cell is found. If
							// nothing matches, the slot text is still set and the next purchase
							// targets the same slot.
							owner.game.hintCount=owner.game.hintCount+1;
						    
							  break;
						  }
					}
				}
			else if(owner.game.hintCount==1)
			{
				if (!owner.game.letterButton2.getText().toString().equals(""))
					owner.game.answerGrid.getChildAt(owner.game.secondSlotIndex).setVisibility(View.VISIBLE);
				// Slot two gets the same steps with the second letter of the level name. Slots
				// three to five repeat the pattern with letters three to five.
				owner.game.letterButton2.setText(""+owner.game.levelNames[owner.game.currentLevel].charAt(1));
				for(int i=0;i<24;i++)  
				{  String cellText=((TextView)owner.game.answerGrid.getChildAt(i)).getText().toString();
					  if(owner.game.answerGrid.getChildAt(i).getVisibility() == View.VISIBLE && cellText.equals(""+owner.game.levelNames[owner.game.currentLevel].charAt(1)))
				 {    		  owner.game.secondSlotIndex=i;
					  owner.game.answerGrid.getChildAt(i).setVisibility(View.INVISIBLE);
					  owner.game.hintCount=owner.game.hintCount+1;
					  		  break;
					  }
				}
			}
			 else if(owner.game.hintCount==2)
			  {if (!owner.game.letterButton3.getText().toString().equals(""))
			  	owner.game.answerGrid.getChildAt(owner.game.thirdSlotIndex).setVisibility(View.VISIBLE);
			  	owner.game.letterButton3.setText(""+owner.game.levelNames[owner.game.currentLevel].charAt(2));
				for(int i=0;i<24;i++)  
				{  String cellText=((TextView)owner.game.answerGrid.getChildAt(i)).getText().toString();
					  if(owner.game.answerGrid.getChildAt(i).getVisibility() == View.VISIBLE && cellText.equals(""+owner.game.levelNames[owner.game.currentLevel].charAt(2)))
				{   	  owner.game.thirdSlotIndex=i;
					  owner.game.answerGrid.getChildAt(i).setVisibility(View.INVISIBLE);
					  owner.game.hintCount=owner.game.hintCount+1;
					  break;
					  }
				}
			  }
			  else if(owner.game.hintCount==3)
			  {if (!owner.game.letterButton4.getText().toString().equals(""))
			  	owner.game.answerGrid.getChildAt(owner.game.fourthSlotIndex).setVisibility(View.VISIBLE);
			  	owner.game.letterButton4.setText(""+owner.game.levelNames[owner.game.currentLevel].charAt(3));
				for(int i=0;i<24;i++)  
				{  String cellText=((TextView)owner.game.answerGrid.getChildAt(i)).getText().toString();
					  if(owner.game.answerGrid.getChildAt(i).getVisibility() == View.VISIBLE && cellText.equals(""+owner.game.levelNames[owner.game.currentLevel].charAt(3)))
				 {    owner.game.fourthSlotIndex=i;
					  owner.game.answerGrid.getChildAt(i).setVisibility(View.INVISIBLE);
					  owner.game.hintCount=owner.game.hintCount+1;
					 break;
				  }
				}
			  }
			  else if(owner.game.hintCount==4)
			  {if (!owner.game.letterButton5.getText().toString().equals(""))
			  	owner.game.answerGrid.getChildAt(owner.game.fifthSlotIndex).setVisibility(View.VISIBLE);
			  	owner.game.letterButton5.setText(""+owner.game.levelNames[owner.game.currentLevel].charAt(4));
				for(int i=0;i<24;i++)  
				{  String cellText=((TextView)owner.game.answerGrid.getChildAt(i)).getText().toString();
					  if(owner.game.answerGrid.getChildAt(i).getVisibility() == View.VISIBLE && cellText.equals(""+owner.game.levelNames[owner.game.currentLevel].charAt(4)))
				{    owner.game.fifthSlotIndex=i;
					  owner.game.answerGrid.getChildAt(i).setVisibility(View.INVISIBLE);
					  owner.game.hintCount=owner.game.hintCount+1;
				// After the fifth hint, the result is sent to answerHandler directly on this click
				// thread, not through a poster thread. what is 1 only at maxLevel and 0 otherwise.
				Message msg=new Message();
						if(owner.game.currentLevel<owner.game.maxLevel)
								{
									msg.what=0;

								}
								else if(owner.game.currentLevel==owner.game.maxLevel)
								{
									msg.what=1;
								}
			owner.game.answerHandler.sendMessage(msg);
					  break;
					  }
				}
			  }
			}
	}

}
