package com.jalnotra.adfill.ad;

/**
 * Receives the outcome of an ad request. Both methods are called on the view's UI thread.
 */
public interface OnAdListener {

	/** The ad has been laid out inside the view. */
	void onReceivedAd(KyAdBaseView view);

	/** No ad could be shown; msg names the reason, for example "NO_FILL". */
	void onConnectFailed(KyAdBaseView view, String msg);
}
