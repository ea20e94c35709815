package com.kyview;

import android.app.Activity;
import android.widget.RelativeLayout;

/**
 * Stand-in for the AdView ad SDK's banner (not the real SDK): a plain empty view that shows no
 * ad and hides itself once it is closed.
 */
public class AdViewLayout extends RelativeLayout {

	private AdViewInterface adViewInterface;

	public AdViewLayout(Activity activity, String sdkKey) {
		super(activity);
	}

	public void setAdViewInterface(AdViewInterface listener) {
		adViewInterface = listener;
	}

	public void setClosed(boolean closed) {
		setVisibility(closed ? GONE : VISIBLE);
	}
}
