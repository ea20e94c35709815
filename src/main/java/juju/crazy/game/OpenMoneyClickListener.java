/*
 * Opens MoneyActivity from the game when the coin button is tapped, using an explicit intent with
 * no extras.
 */
package juju.crazy.game;

import android.content.Intent;
import android.view.View;

/**
 * 打开获取金币的点击事件监听器
 */
final class OpenMoneyClickListener implements View.OnClickListener {

	OpenMoneyClickListener(ThirdLevelGame game) {
		super();
		this.game = game;
	}

	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(game, MoneyActivity.class);
		game.startActivity(intent);
	}

	final ThirdLevelGame game;
}
