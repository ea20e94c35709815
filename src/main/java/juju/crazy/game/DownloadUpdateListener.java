package juju.crazy.game;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class DownloadUpdateListener implements DialogInterface.OnClickListener {

	final UpdateCheckHandler2 owner;

	DownloadUpdateListener(UpdateCheckHandler2 owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {

		dialog.cancel();

		// downloadUrl holds app_url from the update response; whichever app handles ACTION_VIEW for
		// it opens it.
		String url = owner.owner.downloadUrl;

		Intent intent = new Intent(Intent.ACTION_VIEW);
		Uri content_url = Uri.parse(url);
		intent.setData(content_url);
		owner.owner.startActivity(intent);// 启动一个意图
	}
}
