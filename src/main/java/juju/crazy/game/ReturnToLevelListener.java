/*
 * Reopens the game screen for the stage saved under preference key J, defaulting to 1, and stores
 * that stage on the activity first.
 */
package juju.crazy.game;

import android.content.Intent;
import android.view.View;

final class ReturnToLevelListener implements View.OnClickListener {
	
	final GameOverActivity activity;

	ReturnToLevelListener(GameOverActivity activity) {
		this.activity=activity;
	}

	public void onClick(View v) {
		//创建一个跳转意图对象
		Intent intent=new Intent();

		activity.stage=activity.prefs.getInt("J", 1);
		//根据保存的关卡级别，确定从这个界面到哪个界面
		switch (activity.stage) {
		case 1:
			intent.setClass(activity,FirstLevelGame.class);
			break;
		case 2:
			intent.setClass(activity,SecondLevelGame.class);
			break;
		case 3:
			intent.setClass(activity,ThirdLevelGame.class);
			break;
		}

		// GameOverActivity is not finished here, so it stays in the back stack.
		activity.startActivity(intent);
	}
}
