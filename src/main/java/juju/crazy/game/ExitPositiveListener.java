/*
 * Runs when the exit dialog's confirm button is tapped: stops and releases the shared music
 * player, stores null in its place, then has AppManager exit the app, passing the GameOverActivity
 * behind the dialog.
 */
package juju.crazy.game;

import android.content.DialogInterface;

import tool.AppManager;
import tool.MusicControl;

//点击确定按钮执行的监听方法
/**
 *确定按钮要执行的方法
 *
 */
//实现DialogInterface.OnClickListener接口的类
final class ExitPositiveListener implements DialogInterface.OnClickListener{
	//声明一个ExitConfirmListener类型的成员变量
	final ExitConfirmListener owner;
	
	//初始化对象
	ExitPositiveListener( ExitConfirmListener owner )
	{
		//用参数进行初始化对象
		this.owner=owner;
	}
	
	//退出游戏
	public void onClick(DialogInterface dialog, int which) {
		MusicControl.getMediaplayer().stop();
		MusicControl.getMediaplayer().release();
		MusicControl.setMediaplayer(null);
		AppManager.getAppManager().AppExit(owner.activity);
	}
}
