package juju.crazy.game;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * 跳转到相应级别的游戏
 *
 */
final class NextLevelListener implements View.OnClickListener {
	
	final GuoGuanActivity activity;

	NextLevelListener(GuoGuanActivity activity) {
		this.activity=activity;
	}

	/**
	 * The incoming levelposition is forwarded unchanged, defaulting to 0. A levelNumber other than 1
	 * to 3 does nothing.
	 */
	public void onClick(View v) {
		//创建一个跳转意图对象
		Intent intent=new Intent();
		
		//获取当前将要开始的小关卡的编号
		intent.putExtra("levelposition",activity.getIntent().getIntExtra("levelposition", 0));
		
		//根据级别类型，确定从这个界面到哪个界面
		switch (activity.levelNumber) {
		case 1:
			intent.setClass(activity,FirstLevelGame.class);
			//开始对应级别游戏的界面
			activity.startActivity(intent);
			//结束这个界面
			activity.finish();
			break;
		case 2:
			intent.setClass(activity,SecondLevelGame.class);
			//开始对应级别游戏的界面
			activity.startActivity(intent);
			//结束这个界面
			activity.finish();
			break;
		case 3:
			// Position 28 of level type 3 has no following game, so only a toast shows and this
			// screen stays open.
			if(activity.getIntent().getIntExtra("levelposition", 0)==28){
				//显示“后续开发中”
				Toast.makeText(activity, "后续开发中", Toast.LENGTH_SHORT).show();
			}else{
				intent.setClass(activity,ThirdLevelGame.class);
				//开始对应级别游戏的界面
				activity.startActivity(intent);
				//结束这个界面
				activity.finish();
			}
			break;
		}
	}
}
