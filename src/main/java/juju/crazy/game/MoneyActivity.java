/*
 * Full-screen list of nine downloadable apps. onCreate fills the list with initData, hands it to
 * an AppListAdapter shown in the applist ListView, and wires the close button to
 * MoneyCloseListener. Each entry's money flag is one of the keys "one" to "nine" that MainActivity
 * seeds as false on first run. The ad callbacks are left empty.
 */
package juju.crazy.game;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;

import com.kyview.AdViewInterface;

import java.util.ArrayList;

import tool.AppManager;

public class MoneyActivity extends Activity implements AdViewInterface{
	private Button closeButton;
	private ListView appList;
	private AppListAdapter adapter;
	private ArrayList apps = new ArrayList();
	SharedPreferences prefs;

	/**
	 * Appends nine AppInfo entries in list order without clearing apps first, so a second call on
	 * the same instance would add every app again. The extra inner braces only open a nested
	 * block.
	 */
	public void initData() {{
			AppInfo app = new AppInfo();
			app.setName("一点盈游戏盒");
			app.setMoneyflag("one");
			app.setPic(R.drawable.yidianying);
			app.setUrl("http://downloads.example/apps/app1.apk");

			AppInfo app2 = new AppInfo();
			app2.setName("手机视频悦享版");
			app2.setPic(R.drawable.two);
			app2.setMoneyflag("two");
			app2.setUrl("http://downloads.example/apps/app2.apk");

			AppInfo app3 = new AppInfo();
			app3.setName("蜡笔小新防御");
			app3.setPic(R.drawable.three);
			app3.setMoneyflag("three");
			app3.setUrl("http://downloads.example/apps/app3.apk");
			
			AppInfo app4 = new AppInfo();
			app4.setName("神庙逃亡跑酷熊猫");
			app4.setPic(R.drawable.four);
			app4.setMoneyflag("four");
			app4.setUrl("http://downloads.example/apps/app4.apk");
			
			AppInfo app5 = new AppInfo();
			app5.setName("掌西游");
			app5.setPic(R.drawable.five);
			app5.setMoneyflag("five");
			app5.setUrl("http://downloads.example/apps/app5.apk");
			
			AppInfo app6 = new AppInfo();
			app6.setName("口袋精灵II");
			app6.setPic(R.drawable.six);
			app6.setMoneyflag("six");
			app6.setUrl("http://downloads.example/apps/app6.apk");
			
			AppInfo app7 = new AppInfo();
			app7.setName("地下城与鬼剑士觉醒");
			app7.setPic(R.drawable.seven);
			app7.setMoneyflag("seven");
			app7.setUrl("http://downloads.example/apps/app7.apk");
			
			AppInfo app8 = new AppInfo();
			app8.setName("桃色恋人");
			app8.setPic(R.drawable.eight);
			app8.setMoneyflag("eight");
			app8.setUrl("http://downloads.example/apps/app8.apk");
			
			AppInfo app9 = new AppInfo();
			app9.setName("西游之降魔传");
			app9.setPic(R.drawable.nine);
			app9.setMoneyflag("nine");
			app9.setUrl("http://downloads.example/apps/app9.apk");
			
			apps.add(app);
			apps.add(app2);
			apps.add(app3);
			apps.add(app4);
			apps.add(app5);
			apps.add(app6);
			apps.add(app7);
			apps.add(app8);
			apps.add(app9);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppManager.getAppManager().addActivity(this);
		// requestWindowFeature must run before setContentView, or Android throws an exception.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.addmoney);
		// The list has to be filled before the adapter is built from it a few lines below.
		initData();
		closeButton = (Button) findViewById(R.id.money_close);
		closeButton.setOnClickListener(new MoneyCloseListener(this));
		appList = (ListView) findViewById(R.id.applist);
		adapter = new AppListAdapter(this, this, apps);
		appList.setAdapter(adapter);
	}

	/**
	 * These AdViewInterface callbacks do nothing, so ad clicks, closes and displays cause no
	 * action in this activity.
	 */
	@Override
	public void onClickAd() {
	}

	@Override
	public void onClosedAd() {
	}

	@Override
	public void onDisplayAd() {
	}

}
