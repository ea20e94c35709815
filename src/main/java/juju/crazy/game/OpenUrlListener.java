package juju.crazy.game;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class OpenUrlListener implements android.content.DialogInterface.OnClickListener {

	final UpdateCheckHandler	handler;

	OpenUrlListener(UpdateCheckHandler handler) {
		this.handler = handler;
	}

	/**
	 * Closes the dialog first, then opens downloadUrl with an ACTION_VIEW intent started from the
	 * activity held by UpdateCheckHandler.
	 */
	public final void onClick(DialogInterface dialog, int id) {
		// 关闭对话框
		dialog.cancel();
		String url = handler.activity.downloadUrl;
		Intent intent = new Intent("android.intent.action.VIEW");
		intent.setData(Uri.parse(url));
		handler.activity.startActivity(intent);
	}

}
