/*
 * Shows or hides the setmenu view on each click: it fades in when not visible and fades out when
 * visible. GONE also releases the view's layout space.
 */
package juju.crazy.game;

import android.view.View;

final class MenuToggleListener implements View.OnClickListener {

	final StartActivity owner;

	MenuToggleListener(StartActivity owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		View table = owner.findViewById(R.id.setmenu);
		if (table.getVisibility() == View.VISIBLE) {
			table.startAnimation(owner.fadeOutAnimation);
			table.setVisibility(View.GONE);

		} else {
			table.startAnimation(owner.fadeInAnimation);
			table.setVisibility(View.VISIBLE);
		}

	}
}
