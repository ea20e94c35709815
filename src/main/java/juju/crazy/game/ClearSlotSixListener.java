package juju.crazy.game;

import android.view.View;

final class ClearSlotSixListener implements View.OnClickListener{
	final SecondLevelGame game;
	ClearSlotSixListener(SecondLevelGame game){
		this.game = game;
	}
	

	@Override
	public final void onClick(View view) {	
		if(!game.letterButton6.getText().equals(""))//如果点击的按钮有文字才有清除的必要
		{
			game.letterButton6.setText("");//清除按钮的内容	
			// sixthSlotIndex holds the grid index of slot six's letter, so that exact tile becomes
			// pickable again.
			game.answerGrid.getChildAt(game.sixthSlotIndex).setVisibility(View.VISIBLE);//首先找到备选框当中该Button对应的TextView并显示它
		}
	}
}
