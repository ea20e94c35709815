package juju.crazy.game;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Charges 90 coins and places the next letter of the level name into the next slot, in slot order.
 */
final class HintPurchaseConfirmListener4 implements
View.OnClickListener {
private final Dialog dialog;
final HintPurchaseDialogListener4 hintDialog;
HintPurchaseConfirmListener4(HintPurchaseDialogListener4 hpdl,Dialog d)
{


	hintDialog=hpdl;	
		dialog=d;
}
	public void onClick(View v) {

		// The dialog closes first, whether or not the purchase goes through.
		dialog.dismiss();
			SharedPreferences.Editor editor=hintDialog.game.prefs.edit();
			int moneyNum=hintDialog.game.prefs.getInt("Money", 0);
			// A balance below 90 only shows a toast and nothing is charged. Exactly 90 is accepted
			// and leaves 0.
			if(90>moneyNum)
			{
				Toast.makeText(hintDialog.game,"金币不足",300).show();
			}
			else {
				moneyNum=moneyNum-90;
				hintDialog.game.moneyLabel.setText(""+moneyNum);
				editor.putInt("Money", moneyNum);
				// The coins are saved before the grid search, so they are spent even if no cell
				// matches.
				editor.commit();
				// hintCount counts hint-filled slots. Values 0 to 4 pick the letter index and the
				// slot, and any other value reveals nothing.
				if(hintDialog.game.hintCount==0)
				{if (!hintDialog.game.letterButton1.getText().toString().equals(""))
					hintDialog.game.answerGrid.getChildAt(hintDialog.game.firstSlotIndex).setVisibility(View.VISIBLE);
					hintDialog.game.letterButton1.setText(""+hintDialog.game.levelNames[hintDialog.game.currentLevel].charAt(0));
					// Hides the first of the 24 cells holding that letter and stores its index, so
					// that clearing the slot can show it again.
					for(int i=0;i<24;i++)  
					{  String r=((TextView)hintDialog.game.answerGrid.getChildAt(i)).getText().toString();
						  if(hintDialog.game.answerGrid.getChildAt(i).getVisibility() == View.VISIBLE && r.equals(""+hintDialog.game.levelNames[hintDialog.game.currentLevel].charAt(0)))
						  {    hintDialog.game.firstSlotIndex=i;
							hintDialog.game.answerGrid.getChildAt(i).setVisibility(View.INVISIBLE);
							hintDialog.game.hintCount=hintDialog.game.hintCount+1;
						    
							  break;
						  }
					}
				}
			else if(hintDialog.game.hintCount==1)
			{
				if (!hintDialog.game.letterButton2.getText().toString().equals(""))
					hintDialog.game.answerGrid.getChildAt(hintDialog.game.secondSlotIndex).setVisibility(View.VISIBLE);
				hintDialog.game.letterButton2.setText(""+hintDialog.game.levelNames[hintDialog.game.currentLevel].charAt(1));
				for(int i=0;i<24;i++)  
				{  String r=((TextView)hintDialog.game.answerGrid.getChildAt(i)).getText().toString();
					  if(hintDialog.game.answerGrid.getChildAt(i).getVisibility() == View.VISIBLE && r.equals(""+hintDialog.game.levelNames[hintDialog.game.currentLevel].charAt(1)))
				 {    		  hintDialog.game.secondSlotIndex=i;
					  hintDialog.game.answerGrid.getChildAt(i).setVisibility(View.INVISIBLE);
					  hintDialog.game.hintCount=hintDialog.game.hintCount+1;
					  		  break;
					  }
				}
			}
			 else if(hintDialog.game.hintCount==2)
			  {if (!hintDialog.game.letterButton3.getText().toString().equals(""))
			  	hintDialog.game.answerGrid.getChildAt(hintDialog.game.thirdSlotIndex).setVisibility(View.VISIBLE);
			  	hintDialog.game.letterButton3.setText(""+hintDialog.game.levelNames[hintDialog.game.currentLevel].charAt(2));
				for(int i=0;i<24;i++)  
				{  String r=((TextView)hintDialog.game.answerGrid.getChildAt(i)).getText().toString();
					  if(hintDialog.game.answerGrid.getChildAt(i).getVisibility() == View.VISIBLE && r.equals(""+hintDialog.game.levelNames[hintDialog.game.currentLevel].charAt(2)))
				{   	  hintDialog.game.thirdSlotIndex=i;
					  hintDialog.game.answerGrid.getChildAt(i).setVisibility(View.INVISIBLE);
					  hintDialog.game.hintCount=hintDialog.game.hintCount+1;
					  break;
					  }
				}
			  }
			  else if(hintDialog.game.hintCount==3)
			  {if (!hintDialog.game.letterButton4.getText().toString().equals(""))
			  	hintDialog.game.answerGrid.getChildAt(hintDialog.game.fourthSlotIndex).setVisibility(View.VISIBLE);
			  	hintDialog.game.letterButton4.setText(""+hintDialog.game.levelNames[hintDialog.game.currentLevel].charAt(3));
				for(int i=0;i<24;i++)  
				{  String r=((TextView)hintDialog.game.answerGrid.getChildAt(i)).getText().toString();
					  if(hintDialog.game.answerGrid.getChildAt(i).getVisibility() == View.VISIBLE && r.equals(""+hintDialog.game.levelNames[hintDialog.game.currentLevel].charAt(3)))
				 {    hintDialog.game.fourthSlotIndex=i;
					  hintDialog.game.answerGrid.getChildAt(i).setVisibility(View.INVISIBLE);
					  hintDialog.game.hintCount=hintDialog.game.hintCount+1;
					 break;
				  }
				}
			  }
			  else if(hintDialog.game.hintCount==4)
			  {if (!hintDialog.game.letterButton5.getText().toString().equals(""))
			  	hintDialog.game.answerGrid.getChildAt(hintDialog.game.fifthSlotIndex).setVisibility(View.VISIBLE);
			  	hintDialog.game.letterButton5.setText(""+hintDialog.game.levelNames[hintDialog.game.currentLevel].charAt(4));
				for(int i=0;i<24;i++)  
				{  String r=((TextView)hintDialog.game.answerGrid.getChildAt(i)).getText().toString();
					  if(hintDialog.game.answerGrid.getChildAt(i).getVisibility() == View.VISIBLE && r.equals(""+hintDialog.game.levelNames[hintDialog.game.currentLevel].charAt(4)))
				{    hintDialog.game.fifthSlotIndex=i;
					  hintDialog.game.answerGrid.getChildAt(i).setVisibility(View.INVISIBLE);
					  hintDialog.game.hintCount=hintDialog.game.hintCount+1;
				// The fifth hint completes the name, so the result is posted directly with the
				// same codes as the posters: 0 below maxLevel, 1 at it.
				Message msg3=new Message();
						if(hintDialog.game.currentLevel<hintDialog.game.maxLevel)
								{
									msg3.what=0;

								}
								else if(hintDialog.game.currentLevel==hintDialog.game.maxLevel)
								{
									msg3.what=1;
								}
			hintDialog.game.answerHandler.sendMessage(msg3);
					  break;
					  }
				}
			  }
			}
	}

}
