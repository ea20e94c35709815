package juju.crazy.game;

import android.view.View;

final class ClearThirdSlotListener2 implements View.OnClickListener {
	FirstLevelGame game;
	
	ClearThirdSlotListener2(FirstLevelGame game){
		this.game = game;
	}
	
	public final void onClick(View v) {
		if (game.slot3.getText().equals("") != true
				&& game.slot3.getText().equals("") != true) {
			game.slot3.setText("");
			// Restores the grid cell recorded when slot 3 was filled. 0 is View.VISIBLE.
			game.letterGrid.getChildAt(game.slot3Index).setVisibility(0);
		}
	}
}
