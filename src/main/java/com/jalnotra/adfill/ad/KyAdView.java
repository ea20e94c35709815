package com.jalnotra.adfill.ad;

import android.content.Context;

/**
 * Base for ad views that open the response's action URL on a click and then send a click report
 * (see AdClickListener).
 */
public abstract class KyAdView extends KyAdBaseView {
	AdResponse adResponse = null;
	DeviceInfo deviceInfo = null;
	String clickReport = null;

	public KyAdView(Context context) {
		super(context);
	}

	/**
	 * Sends the click report as a GET of the full report URL on a new thread; the reply is
	 * ignored. A null or empty URL sends nothing.
	 */
	static void sendClickReport(final KyAdView view, final String clickReport) {
		if (clickReport == null || clickReport.length() == 0)
			return;
		new Thread(new Runnable() {
			public void run() {
				view.getResponse(clickReport, "");
			}
		}).start();
	}
}
