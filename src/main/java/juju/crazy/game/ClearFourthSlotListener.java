package juju.crazy.game;

import android.view.View;

final class ClearFourthSlotListener implements View.OnClickListener {
	final FirstLevelGame game;

	ClearFourthSlotListener(final FirstLevelGame game) {
		this.game = game;
	}

	/**
	 * Empties the fourth slot and makes the grid cell stored in fourthIndex visible again,
	 * returning the letter.
	 */
	@Override
	public final void onClick(View view) {
		if (!game.fourthSlot.getText().equals("")
				&& !game.fourthSlot.getText().equals("")) {
			game.fourthSlot.setText("");

			game.letterGrid.getChildAt(
					game.fourthIndex)
					.setVisibility(View.VISIBLE);

		}
	}
}
