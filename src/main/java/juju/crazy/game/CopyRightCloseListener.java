package juju.crazy.game;

import android.view.View;

final class CopyRightCloseListener implements View.OnClickListener {
	final CopyRightActivity copyRightActivity;

	CopyRightCloseListener(CopyRightActivity copyRightActivity) {
		this.copyRightActivity = copyRightActivity;

	}

	public final void onClick(View v) {
		copyRightActivity.finish();
	}

}
