package juju.crazy.game;

import android.view.View;

final class ClearFirstSlotListener implements View.OnClickListener {
	final FirstLevelGame game;

	ClearFirstSlotListener(final FirstLevelGame game) {
		this.game = game;
	}

	/**
	 * Empties the first slot and makes the grid cell stored in firstSlotIndex visible again, returning
	 * the letter to the grid.
	 */
	@Override
	public final void onClick(View view) {
		if (!game.letterButton1.getText().equals("")
				&& !game.letterButton1.getText().equals("")) {
			game.letterButton1.setText("");

			game.letterGrid.getChildAt(
					game.firstSlotIndex)
					.setVisibility(View.VISIBLE);

		}
	}
}
