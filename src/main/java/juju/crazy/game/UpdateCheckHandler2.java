package juju.crazy.game;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

import tool.AppManager;
import tool.MusicControl;

final class UpdateCheckHandler2 extends Handler {

	final StartActivity owner;

	UpdateCheckHandler2(StartActivity owner) {
		this.owner = owner;
	}

	@Override
	public final void handleMessage(Message msg) {
		// Only what 0 is handled; resultFlag holds result_flag as parsed by UpdateCheckThread2.
		if (msg.what == 0) {
			switch (owner.resultFlag) {
			case 0:// 返回0时，若版本号不同则弹出提示框提示用户更新

				// Equal versions, and a failed check that read no server version, fall through to
				// default and exit.
				if (owner.latestVersion != null && !owner.installedVersion.equals(owner.latestVersion)) {

					AlertDialog.Builder builder = new AlertDialog.Builder(
							owner);
					builder.setTitle("检测到新版本");
					builder.setMessage(owner.updateDescription);
					builder.setNegativeButton("取消",
							new ExitOnCancelListener(this));
					builder.setPositiveButton("下载",
							new DownloadUpdateListener(this));

					builder.create();
					builder.show();
					break;
				}
			// Any non-zero result_flag, and result_flag 0 with equal or no versions, stops and
			// releases the music player, then exits the app.
			default:// 其他情况直接退出程序
				MusicControl.getMediaplayer().stop();
				MusicControl.getMediaplayer().release();
				MusicControl.setMediaplayer(null);
				AppManager.getAppManager().AppExit(owner);
				break;
			}
		}
	}
}
