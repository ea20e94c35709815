package juju.crazy.game;

import android.view.View;

final class ClearSecondSlotListener implements View.OnClickListener {
	final FirstLevelGame game;

	ClearSecondSlotListener(final FirstLevelGame game) {
		this.game = game;
	}

	/**
	 * Empties the second slot and makes the grid cell stored in secondSlotIndex visible again,
	 * returning the letter.
	 */
	@Override
	public final void onClick(View view) {
		if (!game.letterButton2.getText().equals("")
				&& !game.letterButton2.getText().equals("")) {
			game.letterButton2.setText("");

			game.letterGrid.getChildAt(
					game.secondSlotIndex)
					.setVisibility(View.VISIBLE);

		}
	}
}
