/*
 * Handles the download button on one row of the app list. A click starts the download of that
 * app's URL through the adapter, then credits 200 coins to "Money" the first time that app's money
 * flag is seen. The flag and the balance both live in the "daguanka" preferences file.
 */
package juju.crazy.game;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

final class AppDownloadListener implements View.OnClickListener{
	final AppListAdapter adapter;
	private final int position;
        
	AppDownloadListener(AppListAdapter adapter,int position){
		this.adapter=adapter;
		this.position=position;		
	}
	
	public final void onClick(View v) {
		adapter.appdownload(((AppInfo) adapter.apps.get(position)).getUrl());
		// The preferences object is stored on the activity on every click, so the activity's later
		// reads go to this same file.
		adapter.moneyActivity.prefs=adapter.moneyActivity.getSharedPreferences("daguanka", Context.MODE_PRIVATE);
				
		// the coin reward is granted only once per app
		if(!adapter.moneyActivity.prefs.getBoolean(((AppInfo) adapter.apps.get(position)).getMoneyflag(), false)){
			SharedPreferences.Editor editor = adapter.moneyActivity.prefs.edit();
			editor.putBoolean(((AppInfo) adapter.apps.get(position)).getMoneyflag(), true);
			// Example: a balance of 50 becomes 250, and the flag and the new balance are written
			// in one commit.
			int money = adapter.moneyActivity.prefs.getInt("Money", 0)+200;
			editor.putInt("Money", money);
			editor.commit();
		}
		
	}
}
