/*
 * Level-select screen: reads the passed and current level from the "daguanka" preferences and
 * fills a grid with 35 labels through LevelAdapter. Cell taps go to LevelItemClickListener2 and
 * the next button to OpenSecondLevelListener; back launches StartActivity.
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

public class ThirdLevel extends Activity {
	
	 int passedLevel;
	 int currentLevel;
    private Button previousButton;
    private Button hiddenButton;
    private String levelNames[];
    private GridView levelGrid;
    private LevelAdapter levelAdapter;
    SharedPreferences prefs;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        setContentView(R.layout.activity_second_level);
        
        hiddenButton = (Button) findViewById(R.id.back);
        previousButton = (Button) findViewById(R.id.next);
        levelGrid = (GridView) findViewById(R.id.grid_level);
        
        prefs = getSharedPreferences("daguanka", MODE_PRIVATE);
        // "P" defaults to 0 and "J" to 1 when the keys were never written.
        passedLevel = prefs.getInt("P", 0);
	    currentLevel = prefs.getInt("J", 1);
	    
	    // The back button is hidden and never wired; only next gets a listener.
	    hiddenButton.setVisibility(View.INVISIBLE);
	    
	    levelNames = new String[35];
	    for (int i = 0; i < levelNames.length; i++){
	    	// Labels are offset by 71: index 0 shows "71" and index 34 shows "105".
	    	levelNames[i] = ""+(i+71);
	    }
	    
	    levelAdapter = new LevelAdapter(ThirdLevel.this, levelNames, passedLevel);
	    levelGrid.setAdapter(levelAdapter);
	    levelGrid.setOnItemClickListener(new LevelItemClickListener2(this));
	    
	    previousButton.setOnClickListener(new OpenSecondLevelListener(this));
    }
    
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first press, with repeat count 0, opens StartActivity, so holding the key does
		// not launch it again; returning false reports the key as not consumed.
		if (keyCode == KeyEvent.KEYCODE_BACK &&  event.getRepeatCount() == 0) {
			Intent intent = new Intent();
			intent.setClass(ThirdLevel.this, StartActivity.class);
			ThirdLevel.this.startActivity(intent);
		}

		return false;
	}
}
