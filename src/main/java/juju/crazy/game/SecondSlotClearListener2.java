package juju.crazy.game;

import android.view.View;

final class SecondSlotClearListener2 implements View.OnClickListener {

	final SecondLevelGame owner;

	SecondSlotClearListener2(SecondLevelGame owner) {
		this.owner = owner;
	}

	/**
	 * Empties the second answer slot and shows its letter again in the grid.
	 */
	@Override
	public final void onClick(View v) {
		if (owner.letterButton3.getText().equals("")
				|| owner.letterButton3.getText().equals("")) {
			return;
		}
		owner.letterButton3.setText("");

		// thirdSlotIndex must be the grid index the letter came from; it is set when a hint fills the
		// slot.
		owner.answerGrid.getChildAt(owner.thirdSlotIndex).setVisibility(View.VISIBLE);
	}

}
