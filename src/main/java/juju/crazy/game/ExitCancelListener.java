package juju.crazy.game;

import android.content.DialogInterface;

//点击取消按钮执行的监听方法
/**
 *取消按钮要执行的方法
 *
 */
//实现DialogInterface.OnClickListener接口的类
final class ExitCancelListener implements DialogInterface.OnClickListener{
	//声明一个ExitConfirmListener类型的成员变量
	final ExitConfirmListener owner;
	
	//初始化对象
	ExitCancelListener( ExitConfirmListener owner )
	{
		//用参数进行初始化对象
		this.owner=owner;
	}
	
	//取消退出游戏，执行空方法
	public void onClick(DialogInterface dialog, int which) {
	}
}
