package juju.crazy.game;

import android.content.Intent;
import android.view.View;

final class CopyRightClickListener2 implements View.OnClickListener {

	final StartActivity owner;

	CopyRightClickListener2(StartActivity owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {

		Intent intent = new Intent();
		intent.setClass(owner, CopyRightActivity.class);
		owner.startActivity(intent);
	}
}
