package juju.crazy.game;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

final class RemoveWrongLetterConfirmListener implements
View.OnClickListener {
private final Dialog dialog;
final RemoveWrongLetterDialogListener owner;
RemoveWrongLetterConfirmListener(RemoveWrongLetterDialogListener owner,Dialog dialog)
{


	this.owner=owner;	
		this.dialog=dialog;
}
	public void onClick(View v) {

		dialog.dismiss();
			SharedPreferences.Editor editor=owner.game.prefs.edit();
			int moneyNum=owner.game.prefs.getInt("Money", 0);
			// A balance under 30 only shows a toast. Exactly 30 is accepted and leaves 0.
			if(30>moneyNum)
			{
				Toast.makeText(owner.game,"金币不足",300).show();
			}
			else {
				moneyNum=moneyNum-30;
				owner.game.moneyLabel.setText(""+moneyNum);
				editor.putInt("Money", moneyNum);
				editor.commit();
				// removedCount indexes levelDecoys for this level and advances once per removal. With the
				// bound of 19, indexes 0 to 18 are used.
				if(owner.game.removedCount<19)
				{
					// If no cell text matches, removedCount does not advance, and the next purchase
					// tries the same letter.
					for(int i=0;i<24;i++)  
					{  String cellText=((TextView)owner.game.answerGrid.getChildAt(i)).getText().toString();
						  if(cellText.equals(""+owner.game.levelDecoys[owner.game.currentLevel].charAt(owner.game.removedCount)))
						  {
							owner.game.answerGrid.getChildAt(i).setVisibility(View.INVISIBLE);
							owner.game.removedCount=owner.game.removedCount+1;
						    
							  break;
						  }
					}
				  
				
				}
				}
			
			}
	}
