/*
 * Shows the level-cleared screen: the correct answer passed in the Intent, a no-money notice when
 * the caller asks for one, and buttons to share or continue. It starts the shared background music
 * when the BackMusic preference is 0. The back key opens DesignZActivity.
 */
package juju.crazy.game;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import tool.AppManager;
import tool.MusicControl;

public class GuoGuanActivity extends Activity {
	
	int levelNumber;
	
	private TextView rightAnswerText;
	
	private TextView noMoneyHint;

	private Button shareButton;
	
	private Button continueButton;
	
	private SharedPreferences prefs;
	
	private int savedP;
	
	private int noMoney;
	
	public void init() {
		
		rightAnswerText = (TextView) findViewById(R.id.textrightanswer);
		
		shareButton = (Button) findViewById(R.id.buttonshare);
		
		continueButton = (Button) findViewById(R.id.buttoncontinue);

		noMoneyHint = (TextView) findViewById(R.id.textnomoneyalert);

		// A nomoney value of 0 hides the notice and 1 shows it; any other value keeps the layout's
		// own visibility.
		if (noMoney == 0) {
			
			noMoneyHint.setVisibility(View.INVISIBLE);
			
		} else if (noMoney == 1) {
			
			noMoneyHint.setVisibility(View.VISIBLE);
			
		} 
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		AppManager.getAppManager().addActivity(this);
		
		// 无标题
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		// 全屏
		
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// The requestWindowFeature call above must come before setContentView, as Android
		// requires.
		setContentView(R.layout.activity_guoguan);

		Intent intent = getIntent();
		
		// Extra J with default 1.
		levelNumber = intent.getIntExtra("J", 1);
		
		noMoney = intent.getIntExtra("nomoney", 0);

		// init runs after noMoney is read, because it sets the notice's visibility from that
		// value.
		init();
		
		prefs = getSharedPreferences("daguanka", MODE_PRIVATE);
		
		// Preference P from the shared daguanka file, with default 0.
		savedP = prefs.getInt("P", 0);

		if (prefs.getInt("BackMusic", 0) == 0) {
		
			if (!MusicControl.getMediaplayer().isPlaying()) {
				MusicControl.getMediaplayer().start();

			}

		}

		// Shows the rightanswer extra sent by the activity that opened this screen.
		rightAnswerText.setText(intent.getStringExtra("rightanswer").toString());
		
		// 分享
		
		shareButton.setOnClickListener(new ShareOnClickListener(this));

		// 继续
		
		continueButton.setOnClickListener(new NextLevelListener(this));

	}
	
	@Override  
	public boolean onKeyDown(int keyCode, KeyEvent event) {  
	
		// Only the first back press is handled, not auto-repeats; it opens DesignZActivity.
		if (keyCode == KeyEvent.KEYCODE_BACK  
				&& event.getRepeatCount() == 0) {  
	        Intent intent = new Intent();  
	        intent.setClass(GuoGuanActivity.this, DesignZActivity.class);  
	        startActivity(intent);  
		}  
		
		// Returns false for every key, reporting it as unhandled.
		return false;
		
	}  
	
}
