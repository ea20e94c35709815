/*
 * Opens the SecondLevel screen from ThirdLevel through an explicit intent carrying no extras.
 */
package juju.crazy.game;

import android.content.Intent;
import android.view.View;

final class OpenSecondLevelListener implements View.OnClickListener {

	final ThirdLevel owner;

	OpenSecondLevelListener(ThirdLevel owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(owner, SecondLevel.class);
		owner.startActivity(intent);
	}
}
