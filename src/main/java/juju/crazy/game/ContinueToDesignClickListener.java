package juju.crazy.game;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

final class ContinueToDesignClickListener implements View.OnClickListener {
	final TongGuanActivity activity;
	ContinueToDesignClickListener(TongGuanActivity activity)
	{
		this.activity = activity;
	}
	/**
	 * Stores currentLevel under "J" before opening DesignZActivity. commit writes synchronously, so
	 * the value is saved before the next activity starts.
	 */
	public void onClick(View v)
	{
		SharedPreferences.Editor editor = activity.prefs.edit();
		editor.putInt("J", activity.currentLevel);
		editor.commit();
		Intent intent = new Intent();
		intent.setClass(activity, DesignZActivity.class);
		activity.startActivity(intent);
		
	}
}
