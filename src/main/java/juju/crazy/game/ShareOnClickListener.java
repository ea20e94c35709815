/*
 * Shares an invitation through the system chooser. It builds an ACTION_SEND intent of type
 * text/plain with a subject and a body holding a download address, and titles the chooser with the
 * activity's title.
 */
package juju.crazy.game;

import android.content.Intent;
import android.view.View;

final class ShareOnClickListener implements View.OnClickListener {
	final GuoGuanActivity guoGuanActivity;

	ShareOnClickListener(GuoGuanActivity guoGuanActivity) {
		this.guoGuanActivity = guoGuanActivity;

	}

	public final void onClick(View v) {
		Intent intent = new Intent(android.content.Intent.ACTION_SEND);   
		intent.setType("text/plain"); // 分享发送的数据类型     
		String strMsg = "求助好友";// 分享的主题  
		String strTitle = "我在玩游戏达人，快来和我一起玩吧，下载地址:http://download.example/games/GameMaster.apk"; // 分享的内容 
		intent.putExtra(Intent.EXTRA_SUBJECT, strMsg);     
		intent.putExtra(Intent.EXTRA_TEXT, strTitle);       
		// NEW_TASK is set on the inner intent that the chooser forwards, not on the chooser intent
		// itself.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);   
		guoGuanActivity.startActivity(Intent.createChooser(intent,  guoGuanActivity.getTitle()));
	}

}
