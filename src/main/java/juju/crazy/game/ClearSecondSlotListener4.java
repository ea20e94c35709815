package juju.crazy.game;

import android.view.View;

final class ClearSecondSlotListener4 implements View.OnClickListener {

	final SecondLevelGame game;

	ClearSecondSlotListener4(final SecondLevelGame game) {
		this.game = game;
	}

	@Override
	public final void onClick(final View view) {
		if (!game.letterButton2.getText().equals("")
				&& !game.letterButton2.getText().equals("")) {
			// Empties slot 2 and shows the grid cell at secondSlotIndex again, which is the index stored
			// when the slot was filled.
			game.letterButton2.setText("");
			game.answerGrid.getChildAt(game.secondSlotIndex).setVisibility(View.VISIBLE);
		}
	}
}
