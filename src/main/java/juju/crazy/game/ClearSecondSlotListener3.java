package juju.crazy.game;

import android.view.View;

final class ClearSecondSlotListener3 implements View.OnClickListener {
	final SecondLevelGame secondLevelGame;

	ClearSecondSlotListener3(SecondLevelGame secondLevelGame) {
		this.secondLevelGame = secondLevelGame;

	}

	/**
	 * Empties slot 2 and shows again the grid cell recorded in secondSlotIndex, returning that
	 * letter to play.
	 */
	public final void onClick(View v) {
		if (!(secondLevelGame.letterButton2.getText().equals(""))
				&& !(secondLevelGame.letterButton2.getText().equals(""))) {
			secondLevelGame.letterButton2.setText("");
			secondLevelGame.answerGrid.getChildAt(secondLevelGame.secondSlotIndex)
					.setVisibility(View.VISIBLE);
		}
	}
}
