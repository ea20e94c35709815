package juju.crazy.game;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

final class RemoveWrongLetterConfirmListener implements
View.OnClickListener {
private final Dialog dialog;
final RemoveWrongLetterDialogListener removeDialog;
RemoveWrongLetterConfirmListener(RemoveWrongLetterDialogListener rwldl,Dialog d)
{


	removeDialog=rwldl;	
		dialog=d;
}
	public void onClick(View v) {

		dialog.dismiss();
			SharedPreferences.Editor editor=removeDialog.game.prefs.edit();
			int moneyNum=removeDialog.game.prefs.getInt("Money", 0);
			// A balance under 30 only shows a toast. Exactly 30 is accepted and leaves 0.
			if(30>moneyNum)
			{
				Toast.makeText(removeDialog.game,"金币不足",300).show();
			}
			else {
				moneyNum=moneyNum-30;
				removeDialog.game.moneyLabel.setText(""+moneyNum);
				editor.putInt("Money", moneyNum);
				editor.commit();
				// removedCount indexes levelDecoys for this level and advances once per removal. With the
				// bound of 19, indexes 0 to 18 are used.
				if(removeDialog.game.removedCount<19)
				{
					// If no cell text matches, removedCount does not advance, and the next purchase
					// tries the same letter.
					for(int i=0;i<24;i++)  
					{  String r=((TextView)removeDialog.game.answerGrid.getChildAt(i)).getText().toString();
						  if(r.equals(""+removeDialog.game.levelDecoys[removeDialog.game.currentLevel].charAt(removeDialog.game.removedCount)))
						  {
							removeDialog.game.answerGrid.getChildAt(i).setVisibility(View.INVISIBLE);
							removeDialog.game.removedCount=removeDialog.game.removedCount+1;
						    
							  break;
						  }
					}
				  
				
				}
				}
			
			}
	}
