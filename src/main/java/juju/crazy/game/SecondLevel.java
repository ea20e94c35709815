/*
 * Second page of level selection: it reads progress from the "daguanka" preferences, builds 35
 * labels and gives them with the passed-level count to a LevelAdapter on the grid. The next and
 * previous buttons lead to the third and first pages.
 */
package juju.crazy.game;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.GridView;

import tool.AppManager;

//银卡界面，显示第36到70关

public class SecondLevel extends Activity {

	private Button nextButton;
	private Button previousButton;

	private GridView levelGrid;
	int unlockedLevel;// 已经解锁了的关数
	int passedLevel;// 已经通关的关数
	private String[] levelNames;

	SharedPreferences prefs;
	private LevelAdapter levelAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		AppManager.getAppManager().addActivity(this);
		setContentView(R.layout.activity_levelone);

		// 上一页下一页按钮
		nextButton = (Button) findViewById(R.id.next);
		previousButton = (Button) findViewById(R.id.before);

		levelGrid = (GridView) this.findViewById(R.id.desgin_gridView2);

		prefs = this.getSharedPreferences("daguanka", MODE_PRIVATE);
		// These defaults match MainActivity's first-run seeds, O at 0 and J at 1, so missing keys
		// read as a fresh game.
		passedLevel = prefs.getInt("O", 0);
		unlockedLevel = prefs.getInt("J", 1);
		levelNames = new String[35];
		for (int i = 0; i < levelNames.length; ++i) {
			// Label i is 36 + i, so index 0 shows "36" and index 34 shows "70".
			levelNames[i] = "" + (36 + i);
		}
		levelAdapter = new LevelAdapter(this, levelNames, passedLevel);// 自定义的一个适配器，传输相关关卡信息
		levelGrid.setAdapter(levelAdapter);// 将适配器装到levelGrid中
		levelGrid.setOnItemClickListener(new LevelItemClickListener(this));// 监听关卡点击
		nextButton.setOnClickListener(new ThirdLevelClickListener(this));
		previousButton.setOnClickListener(new FirstLevelClickListener(this));
	}

	
	
	//监听返回键，跳转会主界面
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getRepeatCount() == 0)) {
			Intent intent = new Intent();
			intent.setClass(this, StartActivity.class);
			this.startActivity(intent);
		}
		// False is returned for every key, even after StartActivity is launched, so the event is
		// reported as unhandled.
		return false;
	}
}
