/*
 * Shows the first block of 35 numbered levels in a grid. LevelAdapter receives the count of passed
 * levels, read from the int "I" in the "daguanka" preferences with a default of 0. Grid taps go to
 * LevelItemClickListener3, and firstLevelBackButton goes to SecondLevelClickListener. The hidden
 * button stays invisible, and back starts StartActivity.
 */
package juju.crazy.game;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import tool.AppManager;

public class FirstLevel extends Activity
{
	private Button nextButton;
	private Button hiddenButton;
	private GridView levelGrid;
	private String[] levelLabels;
	private LevelAdapter levelAdapter;
	SharedPreferences preferences;
	int passedLevel;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.firstlevel);
		
		//添加Activity到堆栈
        AppManager.getAppManager().addActivity(this);	
        
        
		nextButton=(Button)findViewById(R.id.firstLevelBackButton);
		hiddenButton=(Button)findViewById(R.id.hiddenView);
		levelGrid=(GridView)findViewById(R.id.firstLevelGridView);
		
		preferences=getSharedPreferences("daguanka",Activity.MODE_PRIVATE);
		passedLevel=preferences.getInt("I", 0);
		
		hiddenButton.setVisibility(View.INVISIBLE);
		
		levelLabels=new String[35];
		for(int i=0;i<levelLabels.length;i++)
		{
			// Labels run from "1" to "35", so position i shows i+1.
			levelLabels[i]=""+(i+1);
		}
		
		levelAdapter=new LevelAdapter(this,levelLabels,passedLevel);
		levelGrid.setAdapter(levelAdapter);
		levelGrid.setOnItemClickListener(new LevelItemClickListener3(this));
		nextButton.setOnClickListener(new SecondLevelClickListener(this));
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Only the first back press starts StartActivity, not key repeats.
		if(keyCode==KeyEvent.KEYCODE_BACK&&event.getRepeatCount()==0)
		{
			Intent intent=new Intent();
			intent.setClass(this, StartActivity.class);
			startActivity(intent);
		}
		// The method returns false for every key, including back.
		return false;
	}
	
}
