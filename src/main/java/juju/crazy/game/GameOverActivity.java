/*
 * Shows the score for the current stage after a game ends. The stage comes from preference J in
 * the daguanka file, and it picks which Intent extra holds the score. The replay and next buttons
 * hand off to listener classes that hold this activity.
 */
package juju.crazy.game;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import tool.AppManager;

public class GameOverActivity extends Activity {

	private TextView scoreText;
	
	private Button replayButton;
	
	private Button nextButton;

	private int firstScore;
	
	private int secondScore;
	
	private int thirdScore;
	
	int stage;
	
	SharedPreferences prefs;
	
	/**
	 * Must run after setContentView, since it looks up views in that layout.
	 */
	public void init() {
		
		scoreText = (TextView) findViewById(R.id.textscore);
		
		replayButton = (Button) findViewById(R.id.buttonreplay);
		
		nextButton = (Button) findViewById(R.id.buttonnext);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 添加到程序栈

		AppManager.getAppManager().addActivity(this);

		setContentView(R.layout.activity_gameover);

		init();
		
		prefs = getSharedPreferences("daguanka", MODE_PRIVATE);
		
		stage = prefs.getInt("J", 1);

		Intent intent = getIntent();
		
		// Stage 1 reads extra I, stage 2 reads O and stage 3 reads P, each defaulting to 0. Any
		// other stage leaves the score text as the layout set it.
		switch (stage) {
		
		case 1:
			
			firstScore = intent.getIntExtra("I", 0);
			
			scoreText.setText(String.valueOf(firstScore));
			
			break;
			
		case 2:
			
			secondScore = intent.getIntExtra("O", 0);
			
			scoreText.setText(String.valueOf(secondScore));
			
			break;
			
		case 3:
			
			thirdScore = intent.getIntExtra("P", 0);
			
			scoreText.setText(String.valueOf(thirdScore));
			
			break;
			
		default:
			
			break;
			
		}

		// 重新开始
		
		replayButton.setOnClickListener(new ReturnToLevelListener(this));

		// 下一步
		
		nextButton.setOnClickListener(new ExitConfirmListener(this));
		
	}
	
	
}
