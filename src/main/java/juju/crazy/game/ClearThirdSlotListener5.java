package juju.crazy.game;

import android.view.View;

final class ClearThirdSlotListener5 implements View.OnClickListener {

	final SecondLevelGame game;

	ClearThirdSlotListener5(final SecondLevelGame game) {
		this.game = game;
	}

	@Override
	public final void onClick(final View view) {
		if (!game.letterButton3.getText().equals("")
				&& !game.letterButton3.getText().equals("")) {
			// Empties slot 3 and shows the grid cell at thirdSlotIndex again, which is the index stored
			// when the slot was filled.
			game.letterButton3.setText("");
			game.answerGrid.getChildAt(game.thirdSlotIndex).setVisibility(View.VISIBLE);
		}
	}
}
