/*
 * Moves from the main screen to StartActivity on any message. MainActivity is finished, so Back
 * does not return to it.
 */
package juju.crazy.game;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

final class GoToStartHandler extends Handler {
	final MainActivity mainActivity;

	GoToStartHandler(MainActivity mainActivity) {
		this.mainActivity = mainActivity;

	}

	public final void handleMessage(Message msg) {
		Intent intent = new Intent();
		intent.setClass(mainActivity, StartActivity.class);
		mainActivity.startActivity(intent);
		mainActivity.finish();
	}

}
