package juju.crazy.game;

import android.view.View;

final class ClearThirdSlotListener implements View.OnClickListener {
	final FirstLevelGame game;

	ClearThirdSlotListener(final FirstLevelGame game) {
		this.game = game;
	}

	/**
	 * Empties the third slot and makes the grid cell stored in thirdSlotIndex visible again, returning
	 * the letter.
	 */
	@Override
	public final void onClick(View view) {
		if (!game.letterButton3.getText().equals("")
				&& !game.letterButton3.getText().equals("")) {
			game.letterButton3.setText("");

			game.letterGrid.getChildAt(
					game.thirdSlotIndex)
					.setVisibility(View.VISIBLE);

		}
	}
}
