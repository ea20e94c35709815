/*
 * Background update check. It reads the installed version name and fetches the update reply from
 * ActionService. It then parses Response.app_update_list and result_flag into StartActivity's
 * fields and sends what 0 to menuHandler, so UpdateCheckHandler2 decides on the main thread.
 */
package juju.crazy.game;

import android.os.Message;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import tool.ActionService;

final class UpdateCheckThread2 extends Thread {

	final WifiExitDialogListener owner;

	UpdateCheckThread2(WifiExitDialogListener owner) {
		this.owner = owner;
	}

	// 检测更新
	@Override
	public final void run() {
		ActionService updateAction = ActionService.getService();
		// 读取当前版本号
		try {
			owner.owner.installedVersion = owner.owner.getVersionName();
			owner.owner.updateReply = updateAction.updateApp();

			if (owner.owner.updateReply != null) {
				JSONObject json;

				try {
					json = new JSONObject(owner.owner.updateReply);

					JSONObject updateResponse = json.getJSONObject("Response");
					JSONArray updateList = updateResponse
							.getJSONArray("app_update_list");
					// Each list entry overwrites the previous one, so only the last entry's
					// version, description and URL remain. An empty list leaves those fields as
					// they were.
					for (int i = 0; i < updateList.length(); i++) {
						JSONObject update = updateList.getJSONObject(i);
						owner.owner.latestVersion = update.getString("app_version");
						owner.owner.updateDescription = update.getString("app_drpt");
						owner.owner.downloadUrl = update.getString("app_url");

					}
					// If parsing throws before this line, resultFlag keeps its earlier value.
					owner.owner.resultFlag = updateResponse
							.getInt("result_flag");
					Log.v("result", owner.owner.resultFlag + "");

				} catch (Exception e) {
					e.printStackTrace();

				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 将检测到的信息发送给主线程
		Message msg = new Message();
		msg.what = 0;
		owner.owner.menuHandler.sendMessage(msg);
	}

}
