package juju.crazy.game;

import android.view.View;

final class ClearSlotTwoListener implements View.OnClickListener{
	final SecondLevelGame game;
	ClearSlotTwoListener(SecondLevelGame game){
		this.game = game;
	}
	
	
	@Override
	public final void onClick(View view) {	
		if(!game.letterButton2.getText().equals(""))//如果点击的按钮有文字才有清除的必要
		{
			game.letterButton2.setText("");//清除按钮的内容	
			// secondSlotIndex holds the grid index of slot two's letter, so that exact tile becomes
			// pickable again.
			game.answerGrid.getChildAt(game.secondSlotIndex).setVisibility(View.VISIBLE);//首先找到备选框当中该Button对应的TextView并显示它
		}
		
	}
}
