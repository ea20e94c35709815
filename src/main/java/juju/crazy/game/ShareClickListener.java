/*
 * Shares an invitation as plain text with a subject line through the system app chooser, which is
 * titled with the game activity's title.
 */
package juju.crazy.game;

import android.content.Intent;
import android.view.View;

/**
 * 给好友分享游戏
 *
 */
final class ShareClickListener implements View.OnClickListener {
	
	final FirstLevelGame game;

	ShareClickListener(FirstLevelGame game) {
		this.game = game; 
	}

	/**
	 * The invitation text is fixed in code; the chooser lets the player pick any app that accepts
	 * text/plain.
	 */
	public void onClick(View v) {
		//创建一个Intent对象，并设置以发送为动作
		Intent intent=new Intent(Intent.ACTION_SEND);  
		//设置intent数据类型为纯文本
	    intent.setType("text/plain");  
	    //设置intent标题
	    intent.putExtra(Intent.EXTRA_SUBJECT, "求助好友");  
	    //设置intent发送数据为纯文本
	    intent.putExtra(Intent.EXTRA_TEXT, "我在玩游戏达人，快来和我一起玩吧，下载地址:http://www.game-download.example/games/GameMaster.apk");  
	    //设置intent标志
	    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  
	    //开始intent
	    game.startActivity(Intent.createChooser(intent, game.getTitle())); 
	}
}
