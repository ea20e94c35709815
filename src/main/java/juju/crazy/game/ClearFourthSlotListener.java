package juju.crazy.game;

import android.view.View;

final class ClearFourthSlotListener implements View.OnClickListener {
	final FirstLevelGame game;

	ClearFourthSlotListener(final FirstLevelGame game) {
		this.game = game;
	}

	/**
	 * Empties the fourth slot and makes the grid cell stored in fourthSlotIndex visible again,
	 * returning the letter.
	 */
	@Override
	public final void onClick(View view) {
		if (!game.letterButton4.getText().equals("")
				&& !game.letterButton4.getText().equals("")) {
			game.letterButton4.setText("");

			game.letterGrid.getChildAt(
					game.fourthSlotIndex)
					.setVisibility(View.VISIBLE);

		}
	}
}
