/*
 * Shows the success screen and wires its next-level button to ContinueToDesignClickListener.
 * currentLevel is the stored "J" value plus one, e.g. a stored 2 gives 3, and an unset key gives 2
 * from the default of 1.
 */
package juju.crazy.game;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;

import tool.AppManager;

public class TongGuanActivity extends Activity {
	
	 SharedPreferences prefs;
	 private Button continueButton;
	 int currentLevel;
	 
	 @Override
	 protected void onCreate(Bundle savedInstanceState) {
		    super.onCreate(savedInstanceState);
		    
		    setContentView(R.layout.activity_success);
		    
		    AppManager.getAppManager().addActivity(this);
		    
		    prefs = getSharedPreferences("daguanka", MODE_PRIVATE);
		    currentLevel = prefs.getInt("J", 1);
		    currentLevel++;
		    
		    continueButton = (Button) findViewById(R.id.next_level);
		    continueButton.setOnClickListener(new ContinueToDesignClickListener(this));
	 }
}
