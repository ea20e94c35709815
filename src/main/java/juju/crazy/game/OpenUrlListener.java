package juju.crazy.game;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class OpenUrlListener implements android.content.DialogInterface.OnClickListener {

	final UpdateCheckHandler	activity;

	OpenUrlListener(UpdateCheckHandler updateCheckHandler) {
		activity = updateCheckHandler;
	}

	/**
	 * Closes the dialog first, then opens shareUrl with an ACTION_VIEW intent started from the
	 * activity held by UpdateCheckHandler.
	 */
	public final void onClick(DialogInterface dialog, int id) {
		// 关闭对话框
		dialog.cancel();
		String url = activity.activity.shareUrl;
		Intent intent = new Intent("android.intent.action.VIEW");
		intent.setData(Uri.parse(url));
		activity.activity.startActivity(intent);
	}

}
