package juju.crazy.game;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

final class RemoveWrongConfirmListener4 implements View.OnClickListener {
	private final Dialog dialog;
    final WrongAnswerRemovePurchaseListener parent;
    
    RemoveWrongConfirmListener4(WrongAnswerRemovePurchaseListener parent, Dialog dialog){
    	this.parent = parent;
    	this.dialog = dialog;
    }
    
	public final void onClick(View view) {
		
		dialog.dismiss();
		
		
		SharedPreferences.Editor editor = parent.game.prefs.edit();
		// A missing Money key counts as 0.
		int moneyResource = parent.game.prefs.getInt("Money", 0);
		if (moneyResource < 30)
		{
			Toast.makeText(parent.game, "金币不足", 300).show();
			
		}
		else
		{
			// Once removedCount reaches 21, coins are still taken but no cell is hidden.
			moneyResource -= 30;
			parent.game.moneyText.setText("" + moneyResource);
			editor.putInt("Money", moneyResource);
			editor.commit();
			
			
			// hide the grid cell holding the next wrong letter of this level
			if (parent.game.removedCount < 21)
			{
				// removedCount indexes levelDecoys, so that string needs at least 21 chars.
				// LevelResultHandler resets removedCount to 0.
				for (int i = 0; i < 24; ++i)
				{
					if (((TextView) parent.game.answerGrid.getChildAt(i)).getText().toString().equals(
							"" + parent.game.levelDecoys[parent.game.currentLevel].charAt(parent.game.removedCount)))
					{
						parent.game.answerGrid.getChildAt(i).setVisibility(View.INVISIBLE);
						++parent.game.removedCount;
						return;
					}
				}
			}
		}

	}

}
