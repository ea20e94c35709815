/*
 * Opens MoneyActivity from SecondLevelGame through an explicit intent; no coin value is read or
 * changed here.
 */
package juju.crazy.game;

import android.content.Intent;
import android.view.View;

final class MoneyActivityClickListener implements View.OnClickListener {

	final SecondLevelGame owner;

	MoneyActivityClickListener(SecondLevelGame owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(owner, MoneyActivity.class);
		owner.startActivity(intent);

	}

}
