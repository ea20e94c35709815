package juju.crazy.game;

import android.view.View;

final class ClearFourthSlotListener3 implements View.OnClickListener {

	final SecondLevelGame game;

	ClearFourthSlotListener3(final SecondLevelGame game) {
		this.game = game;
	}

	@Override
	public final void onClick(final View view) {
		if (!game.letterButton4.getText().equals("")
				&& !game.letterButton4.getText().equals("")) {
			// Empties slot 4 and shows the grid cell at fourthSlotIndex again, which is the index stored
			// when the slot was filled.
			game.letterButton4.setText("");
			game.answerGrid.getChildAt(game.fourthSlotIndex).setVisibility(View.VISIBLE);
		}
	}
}
