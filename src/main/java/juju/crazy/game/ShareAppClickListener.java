/*
 * Opens the system share chooser with a plain-text invitation and subject, using the game's title
 * as the chooser title. The send intent carries FLAG_ACTIVITY_NEW_TASK.
 */
package juju.crazy.game;

import android.content.Intent;
import android.view.View;

/**
 * 分享应用的点击事件监听器
 */
final class ShareAppClickListener implements View.OnClickListener {

	ShareAppClickListener(ThirdLevelGame game) {
		super();
		this.game = game;
	}

	public void onClick(View v) {
		Intent intent=new Intent(Intent.ACTION_SEND); //启动分享发送的属性                
		intent.setType("text/plain");    //分享发送的数据类型
		// The shared body text includes a download link; editing it changes only what other apps
		// receive.
		String msg="我在玩游戏达人，快来和我一起玩吧，下载地址:http://www.gamesite.example/games/GameMaster.apk";                
		intent.putExtra(Intent.EXTRA_SUBJECT, "求助好友");//分享的主题
		intent.putExtra(Intent.EXTRA_TEXT, msg);                 // 分享的内容         
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);                 
		game.startActivity(Intent.createChooser(intent, game.getTitle()));
	}

	final ThirdLevelGame game;
}
