package juju.crazy.game;

import android.app.AlertDialog;
import android.view.View;

/**
 * 点击时弹出退出确认对话框的监听类
 */
final class ExitConfirmListener implements View.OnClickListener
{
	//声明一个Activity类型的成员变量
	final GameOverActivity activity;

	//初始化对象
	ExitConfirmListener( GameOverActivity activity )
	{
		//用参数进行初始化对象
		this.activity = activity;
	}
	/**
	 * Confirming exits the whole app rather than finishing only this activity. Cancel just
	 * closes the dialog.
	 */
	public void onClick( View v )
	{
		//创建一个警示对话框创建对象
		new AlertDialog.Builder( activity )
		//设置对话框的标题为“确定要退出游戏？”
		.setTitle( "确定要退出游戏？" )
		//为确定按钮设置监听
		.setPositiveButton( "确定" , new ExitPositiveListener( this ) )
		//为取消按钮设置监听
		.setNegativeButton( "取消" , new ExitCancelListener( this ) )
		//显示对话框
		.show();
	}
}
