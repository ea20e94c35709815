/*
 * Opens DesignZActivity from the start screen on click, through an explicit intent without extras.
 */
package juju.crazy.game;

import android.content.Intent;
import android.view.View;

final class StartDesignZListener implements View.OnClickListener {

	final StartActivity owner;

	StartDesignZListener(StartActivity owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(owner, DesignZActivity.class);
		owner.startActivity(intent);

	}
}
