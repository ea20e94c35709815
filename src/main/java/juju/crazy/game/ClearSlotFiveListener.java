package juju.crazy.game;

import android.view.View;

final class ClearSlotFiveListener implements View.OnClickListener{
	final SecondLevelGame game;
	ClearSlotFiveListener(SecondLevelGame game){
		this.game = game;
	}
	@Override
	public final void onClick(View view) {	
		if(!game.letterButton5.getText().equals(""))//如果点击的按钮有文字才有清除的必要
		{
			game.letterButton5.setText("");//清除按钮的内容	
			// fifthSlotIndex holds the grid index of slot five's letter, so that exact tile becomes
			// pickable again.
			game.answerGrid.getChildAt(game.fifthSlotIndex).setVisibility(View.VISIBLE);//首先找到备选框当中该Button对应的TextView并显示它
		}
		
	}
}
