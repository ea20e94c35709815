package com.kyview;

/**
 * Stand-in for the AdView ad SDK's banner callback interface (not the real SDK): the banner
 * calls these when an ad is clicked, shown or closed.
 */
public interface AdViewInterface {
	void onClickAd();

	void onDisplayAd();

	void onClosedAd();
}
