package juju.crazy.game;

import android.view.View;

final class ClearSlotOneListener implements View.OnClickListener{
	final SecondLevelGame game;
	ClearSlotOneListener(SecondLevelGame game){
		this.game = game;
	}
	
	@Override
	public final void onClick(View view) {	
		if(!game.letterButton1.getText().equals(""))//如果点击的按钮有文字才有清除的必要
		{
			if(!game.letterButton1.getText().equals(""))
			{		
				game.letterButton1.setText("");//清除按钮的内容	
				// firstSlotIndex holds the grid index of slot one's letter, so the hidden tile reappears
				// and can be picked again.
				game.answerGrid.getChildAt(game.firstSlotIndex).setVisibility(View.VISIBLE);//首先找到备选框当中该Button对应的TextView并显示它
			}
		}
	}
}
