package juju.crazy.game;

import android.view.View;

/**
 * 单击答题区第3个字母图片的事件监听器，此事件会清除第3个答案，并刷新题目区
 *
 */
final class ClearThirdSlotClickListener implements View.OnClickListener {

	ClearThirdSlotClickListener(ThirdLevelGame game) {
		super();
		this.game = game;
	}

	/**
	 * Clears slot 3 and makes the grid cell recorded in thirdSlotIndex visible again.
	 */
	public void onClick(View v) {
		if (!game.letterButton3.getText().equals("") && !game.letterButton3.getText().equals("")){
			game.letterButton3.setText("");
			game.answerGrid.getChildAt(game.thirdSlotIndex).setVisibility(View.VISIBLE);
		}
	}

	final ThirdLevelGame game;
}
