package juju.crazy.game;

import android.view.View;

final class ClearFirstSlotListener4 implements View.OnClickListener {
	final SecondLevelGame secondLevelGame;

	ClearFirstSlotListener4(SecondLevelGame secondLevelGame) {
		this.secondLevelGame = secondLevelGame;

	}

	/**
	 * Empties slot 1 and shows again the grid cell recorded in firstSlotIndex, returning that
	 * letter to play.
	 */
	public final void onClick(View v) {
		if (!(secondLevelGame.letterButton1.getText().equals(""))
				&& !(secondLevelGame.letterButton1.getText().equals(""))) {
			secondLevelGame.letterButton1.setText("");
			secondLevelGame.answerGrid.getChildAt(secondLevelGame.firstSlotIndex)
					.setVisibility(View.VISIBLE);
		}
	}
}
