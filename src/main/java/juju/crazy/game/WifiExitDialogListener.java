/*
 * Confirm handler of the exit dialog. When isWifi reports Wi-Fi, it starts UpdateCheckThread2 and
 * leaves the exit to the update handler. Otherwise it stops and releases the shared MediaPlayer,
 * clears its reference, and exits immediately.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import tool.AppManager;
import tool.MusicControl;

final class WifiExitDialogListener implements View.OnClickListener {

	final StartActivity owner;
	private final Dialog dialog;

	WifiExitDialogListener(StartActivity owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
		Log.v("iswifi", owner.isWifi(owner) + "");

		if (owner.isWifi(owner)) {// 判断当前是否有网络连接，如有，检测更新
			UpdateCheckThread2 updatethread = new UpdateCheckThread2(this);
			updatethread.start();
		}

		else {
			MusicControl.getMediaplayer().stop();
			// 释放Mediaplayer，系统回收资源
			MusicControl.getMediaplayer().release();
			MusicControl.setMediaplayer(null);
			AppManager.getAppManager().AppExit(owner);
		}
	}
}
