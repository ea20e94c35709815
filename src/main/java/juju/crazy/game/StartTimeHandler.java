/*
 * Counts app launches. On each message it increments "StartTime" in the main activity's
 * preferences and starts a StatReportThread with a report string built from the new count.
 */
package juju.crazy.game;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

final class StartTimeHandler extends Handler {
	final MainActivity mainActivity;

	StartTimeHandler(MainActivity mainActivity) {
		this.mainActivity = mainActivity;

	}

	public final void handleMessage(Message msg) {
		SharedPreferences.Editor editor = mainActivity.prefs.edit();
		int temp = mainActivity.prefs.getInt("StartTime", 0);
		temp++;
		editor.putInt("StartTime", temp);
		editor.commit();			
		// Example: the fourth launch stores 4 and sends "0,1;1,4".
		String postData = "0,1;1," + temp;
		StatReportThread mRunnable = new StatReportThread(this,postData);
		mRunnable.start();
	}

}
