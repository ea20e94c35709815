/*
 * Handles ThirdLevelGame's game-over message. It saves passedLevel under "P", opens
 * GameOverActivity with the same value as the extra "P", and then calls the activity's onStop.
 */
package juju.crazy.game;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

final class GameOverHandler2 extends Handler {

	final ThirdLevelGame owner;

	GameOverHandler2(ThirdLevelGame owner) {
		this.owner = owner;
	}

	@Override
	public final void handleMessage(Message msg) {
		// 配置文件中提交当前完成关卡数
		SharedPreferences.Editor editor = owner.prefs.edit();
		// The progress is both committed and passed as an extra, so the next screen receives it
		// either way.
		editor.putInt("P", owner.passedLevel);
		editor.commit();
		Intent intent = new Intent();
		intent.putExtra("P", owner.passedLevel);
		intent.setClass(owner, GameOverActivity.class);
		owner.startActivity(intent);
		owner.onStop();
	}
}
