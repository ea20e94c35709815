package juju.crazy.game;

import android.view.View;

final class ClearThirdSlotListener4 implements View.OnClickListener {
	final SecondLevelGame secondLevelGame;

	ClearThirdSlotListener4(SecondLevelGame secondLevelGame) {
		this.secondLevelGame = secondLevelGame;

	}

	/**
	 * Empties slot 3 and shows again the grid cell recorded in thirdSlotIndex, returning that
	 * letter to play.
	 */
	public final void onClick(View v) {
		if ((!secondLevelGame.letterButton3.getText().equals(""))
				&& !(secondLevelGame.letterButton3.getText().equals(""))) {
			secondLevelGame.letterButton3.setText("");
			secondLevelGame.answerGrid.getChildAt(secondLevelGame.thirdSlotIndex)
					.setVisibility(View.VISIBLE);
		}
	}
}
