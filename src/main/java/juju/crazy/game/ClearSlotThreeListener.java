package juju.crazy.game;

import android.view.View;

/*清除第三个槽的方法*/
final class ClearSlotThreeListener implements View.OnClickListener{
	final SecondLevelGame game;
	ClearSlotThreeListener(SecondLevelGame game){
		this.game = game;
	}
	@Override
	public final void onClick(View view) {	
		if(!game.letterButton3.getText().equals(""))//如果点击的按钮有文字才有清除的必要
		{
			game.letterButton3.setText("");//清除按钮的内容	
			// thirdSlotIndex holds the grid index of slot three's letter, so that exact tile becomes
			// pickable again.
			game.answerGrid.getChildAt(game.thirdSlotIndex).setVisibility(View.VISIBLE);//首先找到备选框当中该Button对应的TextView并显示它
		}
		
	}
}
