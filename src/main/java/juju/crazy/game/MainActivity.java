/*
 * Splash screen: on creation it reads the device ID and app version name, seeds the "daguanka"
 * preferences with starting game values the first time it runs, and then posts a message to
 * splashHandler with a 3000 ms delay. The static uploadAndGetResultFlag sends an action string, an
 * ID and a version through ActionService and reduces the JSON reply to one integer.
 */
package juju.crazy.game;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;

import org.json.JSONObject;

import tool.ActionService;
import tool.AppManager;

public class MainActivity extends Activity {

	Handler splashHandler = new StartTimeHandler(this);
	SharedPreferences prefs;
	private boolean firstRun;
	Handler messageHandler = new GoToStartHandler(this);
	String deviceId;
	String versionName;

	/**
	 * Returns the int at Response.result_flag in the reply. A null reply, or any exception from
	 * the upload, the log call or the JSON parsing, leaves it at 0, so a caller cannot tell a
	 * failure from a real 0.
	 */
	static int uploadAndGetResultFlag(String actString, String imei, String version)
	{
		ActionService actionService = ActionService.getService();
		int result_flag = 0;
		try {
			String ret = actionService.upload(actString, imei, version);
			Log.v("ret", ret);
			if(ret != null)
			{
				JSONObject jsonObject = new JSONObject(ret);
				jsonObject = jsonObject.getJSONObject("Response");
				result_flag = jsonObject.getInt("result_flag");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result_flag;
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppManager.getAppManager().addActivity(this);
		setContentView(R.layout.activity_main);
		// IMEI号
		TelephonyManager mTelephonyMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		deviceId = mTelephonyMgr.getDeviceId();
		//获取版本名
		PackageManager pm = getPackageManager();
		try {
			PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
			// If the package lookup throws, versionName stays null.
			versionName = pi.versionName;
		} catch (NameNotFoundException e1) {
			e1.printStackTrace();
		}
		// 首次运行时初始化游戏数据
		prefs = this.getSharedPreferences("daguanka", MODE_PRIVATE);
		// "flag" defaults to true when absent and is written false in the same commit as the seed
		// values, such as Money 200 and J 1, so seeding repeats only until that commit has
		// succeeded once.
		firstRun = prefs.getBoolean("flag", true);
		if (firstRun) {
			Editor editor = prefs.edit();
			editor.putInt("I", 0);
			editor.putInt("O", 0);
			editor.putInt("P", 0);
			editor.putInt("J", 1);
			editor.putInt("BigNow", 1);
			editor.putInt("Money", 200);
			editor.putInt("BackMusic", 0);
			editor.putInt("ButtonMusic", 0);
			editor.putBoolean("one", false);
			editor.putBoolean("two", false);
			editor.putBoolean("three", false);
			editor.putBoolean("four", false);
			editor.putBoolean("five", false);
			editor.putBoolean("six", false);
			editor.putBoolean("seven", false);
			editor.putBoolean("eight", false);
			editor.putBoolean("nine", false);
			editor.putInt("StartTime", 0);
			editor.putBoolean("flag", false);
			editor.commit();
		}

		// 三秒后跳转
		Message msg = new Message();
		splashHandler.sendMessageDelayed(msg, 3000);
	}
}
