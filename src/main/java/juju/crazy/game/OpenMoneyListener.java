/*
 * Starts MoneyActivity, the coin shop, from the game without finishing the game activity, which
 * stays beneath it in the back stack.
 */
package juju.crazy.game;

import android.content.Intent;
import android.view.View;

/**
 * 跳转到金币商店界面
 *
 */
final class OpenMoneyListener implements View.OnClickListener {

	final FirstLevelGame game;

	OpenMoneyListener(FirstLevelGame game) {
		
		this.game = game;
	}

	public void onClick(View v) {
		//创建一个跳转意图对象
		Intent intent=new Intent();
		//从这个界面到金币商店界面
		intent.setClass(game,MoneyActivity.class);
		//开始金币商店界面
		game.startActivity(intent);
	}
}
