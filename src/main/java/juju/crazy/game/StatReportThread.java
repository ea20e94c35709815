/*
 * Sends the launch report off the UI thread, only when a network is available, tagged with the
 * device id and "3-" plus the version name. It then posts what 0 to mainActivity.messageHandler
 * whether or not the upload ran.
 */
package juju.crazy.game;

import android.os.Message;

import tool.NetWorkAvaliable;

final class StatReportThread extends Thread {
	final StartTimeHandler owner;
	private final String data;

	StatReportThread(StartTimeHandler owner,String data) {
		this.owner=owner;
        this.data=data;
	}

	public final void run() {
		if(NetWorkAvaliable.isNetworkAvailable(owner.mainActivity)){
			MainActivity.uploadAndGetResultFlag(data, owner.mainActivity.deviceId,"3-"+owner.mainActivity.versionName);
		}

		Message msg = new Message();
		msg.what=0;
		owner.mainActivity.messageHandler.sendMessage(msg);
	}
}
