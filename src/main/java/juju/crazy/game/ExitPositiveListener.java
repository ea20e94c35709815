package juju.crazy.game;

import android.content.DialogInterface;
import android.content.Intent;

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
	ExitPositiveListener( ExitConfirmListener ecl )
	{
		//用参数进行初始化对象
		owner=ecl;
	}
	
	//退出游戏
	public void onClick(DialogInterface dialog, int which) {
		//使用getApplicationContext()方法发送“finish”广播
		owner.activity.getApplicationContext().sendBroadcast(new Intent("finish"));
	}
}
