/*
 * Closes the coin screen: a click finishes the MoneyActivity this listener was built with.
 */
package juju.crazy.game;

import android.view.View;

final class MoneyCloseListener implements View.OnClickListener {
	final MoneyActivity moneyActivity;

	MoneyCloseListener(MoneyActivity moneyActivity) {
		this.moneyActivity = moneyActivity;

	}

	public final void onClick(View v) {
		moneyActivity.finish();
	}

}
