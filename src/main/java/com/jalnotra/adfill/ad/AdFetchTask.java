/*
 * Runs one ad request for a slot and parses the reply into the view's response, ad list and
 * current ad. It reports each outcome through notifyMsg, with a fixed error text for each stage
 * that fails.
 */
package com.jalnotra.adfill.ad;

final class AdFetchTask implements Runnable {
	private String response;
	private AdFillView adView;
	private String requestUrl;
	private String slotKey;

	public AdFetchTask(AdFillView adView, String slotKey, String requestUrl) {
		this.adView = adView;
		this.slotKey = slotKey;
		this.requestUrl = requestUrl;
	}

	public final void run() {
		this.response = adView.getResponse(requestUrl, slotKey);
		if (null != response) {

			adView.response = AdFillView.parseResponse(response);
			// On result 0 the message is reported once and nothing else is done.
			if (adView.response.getResult() != 0) {
				adView.ads = adView.parseAds(adView.response.getAdData());
			} else {
				adView.notifyMsg(KyAdBaseView.NOTIFYRECEIVEADERROR, adView.response.getMessage());
				return;
			}
			if ((adView.ads == null) || (adView.ads.isEmpty())) {
				adView.notifyMsg(KyAdBaseView.NOTIFYRECEIVEADERROR, "NO_FILL");
			} else {
				// Only the first parsed ad is shown; any others stay in the list.
				adView.ad = (AdItem) adView.ads.get(0);
				if (adView.createBitmap(adView.ad)) {
					// When the bitmap is built but the ad's type is 0, no message is sent at all.
					if (adView.ad.getType() != 0) {
						adView.notifyMsg(KyAdBaseView.NOTIFYRECEIVEADOK, "OK");
					}
				} else {
					adView.notifyMsg(KyAdBaseView.NOTIFYRECEIVEADERROR, "CREATE_BITMAP_FAILED");
				}
			}
		} else {
			adView.notifyMsg(KyAdBaseView.NOTIFYRECEIVEADERROR, "GET_AD_FAILED");
		}
	}
}
