package juju.crazy.game;

import android.view.View;

final class FirstSlotClearListener2 implements View.OnClickListener {

	final SecondLevelGame owner;

	FirstSlotClearListener2(SecondLevelGame owner) {
		this.owner = owner;
	}

	/**
	 * Empties the first answer slot and shows its letter again in the grid.
	 */
	@Override
	public final void onClick(View v) {
		if (owner.letterButton1.getText().equals("")
				|| owner.letterButton1.getText().equals("")) {
			return;
		}
		owner.letterButton1.setText("");

		// firstSlotIndex must be the grid index the letter came from; it is set when a hint fills the
		// slot.
		owner.answerGrid.getChildAt(owner.firstSlotIndex).setVisibility(View.VISIBLE);

	}

}
