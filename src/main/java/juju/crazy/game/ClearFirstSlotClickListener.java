package juju.crazy.game;

import android.view.View;

/**
 * 单击答题区第一个字母图片的事件监听器，此事件会清除第一个答案，并刷新题目区
 *
 */
final class ClearFirstSlotClickListener implements View.OnClickListener {

	ClearFirstSlotClickListener(ThirdLevelGame game) {
		super();
		this.game = game;
	}

	/**
	 * Clears slot 1 and makes the grid cell recorded in firstSlotIndex visible again.
	 */
	public void onClick(View v) {
		if (!game.letterButton1.getText().equals("") && !game.letterButton1.getText().equals("")){
			game.letterButton1.setText("");			
			game.answerGrid.getChildAt(game.firstSlotIndex).setVisibility(View.VISIBLE);
		}
	}

	final ThirdLevelGame game;
}
