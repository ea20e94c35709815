/*
 * Tapping slot 3 empties it and makes the letter grid cell at thirdSlotIndex visible again; the
 * letter pick or hint code set that index when slot 3 was filled.
 */
package juju.crazy.game;

import android.view.View;

/**
 * 清除第3个格子中的字的监听类
 *
 */
final class ClearThirdSlotListener3 implements View.OnClickListener {
	
	final FirstLevelGame game;

	ClearThirdSlotListener3(FirstLevelGame game) {
		
		this.game = game;
	}

	public void onClick(View v) {
		//如果第3个格子不等于空
		if (!game.letterButton3.getText().equals("")) {
			//如果第3个格子不等于空
			if (!game.letterButton3.getText().equals("")) {
				//清空第3个格子
				game.letterButton3.setText("");
				//下面的字表中的相应的字显示出来
				game.letterGrid.getChildAt(game.thirdSlotIndex).setVisibility(View.VISIBLE);
			}
		}
	}
}
