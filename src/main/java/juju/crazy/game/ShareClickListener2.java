/*
 * Shares a fixed plain-text invitation, with a subject and a download address, through the system
 * app chooser. The chooser is titled with the activity's title, and the intent carries
 * FLAG_ACTIVITY_NEW_TASK.
 */
package juju.crazy.game;

import android.content.Intent;
import android.view.View;

final class ShareClickListener2 implements View.OnClickListener {

	final  SecondLevelGame owner;

	ShareClickListener2(final SecondLevelGame owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		    Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);  
	        shareIntent.setType("text/plain");  
	         
	        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "求助好友");  
	        shareIntent.putExtra(Intent.EXTRA_TEXT, "我在玩游戏达人，快来和我一起玩吧，下载地址:http://www.game-download.example/games/GameMaster.apk");  

	        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
	      
	       
		owner.startActivity(Intent.createChooser(shareIntent, owner.getTitle()));    
	}

}
