/*
 * Fetches the update reply through ActionService, reads the app_update_list array and result_flag
 * from its Response object, and fills the version, description and download URL fields on
 * host.activity.
 */
package juju.crazy.game;

import android.os.Message;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import tool.ActionService;

/**
 * Runs the network check off the UI thread and stores results in activity fields, then signals
 * handler.
 */
final class UpdateCheckThread extends Thread {
	final CopyRightClickListener  host;
	UpdateCheckThread(CopyRightClickListener  host){super();this.host=host;}

		public final void run() {
	ActionService as = ActionService.getService();
	try {
		host.activity.installedVersion = host.activity.getVersionName();

		// When the reply is null, parsing is skipped and the parsed fields, resultFlag included,
		// keep whatever values they had before.
		host.activity.updateReply = as.updateApp();
		if (host.activity.updateReply != null) {
			JSONObject json = new JSONObject(host.activity.updateReply);
			JSONObject updateResponse = json.getJSONObject("Response"); 
			JSONArray updateList = updateResponse.getJSONArray("app_update_list");
         
			// Each entry overwrites the same three fields, so only the last entry's values remain.
			// An empty list leaves them unchanged.
			for (int i = 0; i < updateList.length(); i++) {

				JSONObject update = updateList.getJSONObject(i);
				host.activity.latestVersion = update.getString("app_version");
				host.activity.updateDescription = update.getString("app_drpt");
				host.activity.downloadUrl = update.getString("app_url");

			}
			host.activity.resultFlag = updateResponse.getInt("result_flag");
			Log.v("result", "" + host.activity.resultFlag);
		}
	}

	catch (Exception e) {
		// Any failure, such as a missing JSON key, is only printed, and the message below is still
		// sent.
		e.printStackTrace();
	}
	
		// The handler receives what 1 after every outcome, so it has to check the fields rather
		// than assume the check succeeded.
		Message msg = new Message();
		msg.what = 1;
	host.activity.handler.sendMessage(msg);
	}
}
