package juju.crazy.game;

import android.view.View;

/**
 *清除首字的监听类
 *
 */
final class ClearFirstSlotListener3 implements View.OnClickListener {
	
	final FirstLevelGame game;

	ClearFirstSlotListener3(FirstLevelGame game) {
		
		this.game = game; 
	}

	/**
	 * firstSlotIndex must still hold the grid position saved when slot 1 was filled, so that exact
	 * cell reappears.
	 */
	public void onClick(View v) {
		//如果第一个格子有字，就清除这个字，并把这个的字放回到下面字表
		if (!game.letterButton1.getText().equals("")) {
			//如果第1个格子不等于空
			if (!game.letterButton1.getText().equals("")) {
				//清空第1个格子
				game.letterButton1.setText("");
				//下面的字表中的相应的字显示出来
				game.letterGrid.getChildAt(game.firstSlotIndex).setVisibility(View.VISIBLE);
			}
		}
	}
}
