package juju.crazy.game;

import android.view.View;

final class ClearSecondSlotListener implements View.OnClickListener {
	final FirstLevelGame game;

	ClearSecondSlotListener(final FirstLevelGame game) {
		this.game = game;
	}

	/**
	 * Empties the second slot and makes the grid cell stored in secondIndex visible again,
	 * returning the letter.
	 */
	@Override
	public final void onClick(View view) {
		if (!game.secondSlot.getText().equals("")
				&& !game.secondSlot.getText().equals("")) {
			game.secondSlot.setText("");

			game.letterGrid.getChildAt(
					game.secondIndex)
					.setVisibility(View.VISIBLE);

		}
	}
}
