/*
 * Starts the FeedBack activity from the start screen on click, through an explicit intent with no
 * extras.
 */
package juju.crazy.game;

import android.content.Intent;
import android.view.View;

final class FeedBackClickListener implements View.OnClickListener {

	final StartActivity owner;

	FeedBackClickListener(StartActivity owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(owner, FeedBack.class);
		owner.startActivity(intent);
	}
}
