/*
 * Each click starts a new UpdateCheckThread and passes it this listener, which gives it the
 * activity. The click returns without waiting for the thread.
 */
package juju.crazy.game;

import android.view.View;

final class CopyRightClickListener implements View.OnClickListener {

	final CopyRightActivity activity;

	CopyRightClickListener(CopyRightActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		new UpdateCheckThread(this).start();
	}

}
