/*
 * Cancel button of the update dialog. It closes the dialog, stops and releases the shared
 * MediaPlayer, clears its reference, and exits the app through AppManager.
 */
package juju.crazy.game;

import android.content.DialogInterface;

import tool.AppManager;
import tool.MusicControl;

final class ExitOnCancelListener implements DialogInterface.OnClickListener {

	final UpdateCheckHandler2 owner;

	ExitOnCancelListener(UpdateCheckHandler2 owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
		MusicControl.getMediaplayer().stop();
		// 释放Mediaplayer，系统回收资源
		MusicControl.getMediaplayer().release();
		MusicControl.setMediaplayer(null);
		AppManager.getAppManager().AppExit(owner.owner);
	}
}
