/*
 * Opens the ad response's action URL on tap, then sends the click report only when the connect
 * type is 0.
 */
package com.jalnotra.adfill.ad;

import android.view.View;

final class AdClickListener implements View.OnClickListener {
	private KyAdView adView;

	AdClickListener(KyAdView view) {
		this.adView = view;
	}

	public final void onClick(View view) {
		String url = adView.adResponse.getActionUrl();
		if (url == null)
			return;
		adView.openWebBrowser(url);
		if (adView.deviceInfo.getConnectType() != 0) {
			return;
		}
		KyAdView.sendClickReport(adView, adView.clickReport);
	}
}
