/*
 * Confirms the 30-coin purchase: closes the dialog, charges the "Money" balance in game.prefs, and
 * hides one grid cell matching the next character of the level's decoy string.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

final class RevealLetterListener implements View.OnClickListener {
private final Dialog dialog;
final ShowRemoveWrongPromptListener2 owner;
RevealLetterListener(ShowRemoveWrongPromptListener2 owner,Dialog dialog)
{
 this.owner=owner;
	this.dialog = dialog;
}
@Override
public final void onClick(View v) {
	dialog.dismiss();
	SharedPreferences.Editor editor=owner.game.prefs.edit();
	int money=owner.game.prefs.getInt("Money", 0);
	if(money<30)
	{
		Toast.makeText(owner.game, "金币不足", 300).show();
	}else{
		money-=30;
		owner.game.moneyText.setText(""+money);
		editor.putInt("Money", money);
		editor.commit();	
	// removedCount stops removals at 19, and this check comes after the coins are charged.
	if(owner.game.removedCount>=19)
	{
		return;
	}
	// Hides the first of the 24 grid cells matching the next decoy character, then advances
	// removedCount.
	for(int i=0;i<24;i++)
	{
		TextView cell=(TextView)(owner.game.answerGrid.getChildAt(i));
		String cellText=cell.getText().toString();
		// The decoy string is read at removedCount, so it needs more characters than removals so
		// far; the match tests text only, not visibility.
		String letter=""+owner.game.levelDecoys[owner.game.currentLevel].charAt(owner.game.removedCount);
		if(cellText.equals(letter))
		{
			owner.game.answerGrid.getChildAt(i).setVisibility(View.INVISIBLE);
			owner.game.removedCount++;
			break;
		}
	}
	}
}

}
