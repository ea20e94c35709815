package juju.crazy.game;

import android.view.View;

final class ClearFirstSlotListener5 implements View.OnClickListener {

	final SecondLevelGame game;

	ClearFirstSlotListener5(final SecondLevelGame game) {
		this.game = game;
	}

	@Override
	public final void onClick(final View view) {
		if (!game.letterButton1.getText().equals("")
				&& !game.letterButton1.getText().equals("")) {
			// Empties slot 1 and shows the grid cell at firstSlotIndex again, which is the index stored
			// when the slot was filled.
			game.letterButton1.setText("");
			game.answerGrid.getChildAt(game.firstSlotIndex).setVisibility(View.VISIBLE);
		}
	}
}
