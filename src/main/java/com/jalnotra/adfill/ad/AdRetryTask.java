/*
 * Fetches an ad response for a slot. When the response is missing or its "res" field is 0, it runs
 * again after 30 seconds through a new Timer and RetryTimerTask. Attempts are counted per slot key
 * in the static map AdFillView.retryCounts, which all tasks share and which is created on first
 * use.
 */
package com.jalnotra.adfill.ad;

import java.util.HashMap;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

final class AdRetryTask implements Runnable {
	final AdFillView adView;
	String requestUrl;
	String slotKey;

	AdRetryTask(AdFillView adView, String slotKey, String requestUrl) {
		this.adView = adView;
		this.requestUrl = requestUrl;
		this.slotKey = slotKey;
	}

	public final void run() {
		try {
			String resultStr = null;
			// With a null slot key, nothing is counted, requested or scheduled.
			if (slotKey != null) {
				// count attempts per key; give up after the third retry
				if (AdFillView.retryCounts == null)
					AdFillView.retryCounts = new HashMap<String, Integer>();
				if (AdFillView.retryCounts.isEmpty())
					AdFillView.retryCounts.put(slotKey, 0);
				else if (AdFillView.retryCounts.containsKey(slotKey)) {
					int count = (Integer) AdFillView.retryCounts.get(slotKey);
					// Trace: successive runs store 0, 1, 2 and 3 and make a request each time,
					// four in all. The fifth run sees 3, removes the key and stops, so a later
					// task for that key starts again at 0.
					if (count == 3) {
						AdFillView.retryCounts.remove(slotKey);
						return;
					}
					AdFillView.retryCounts.put(slotKey, count + 1);
				} else {
					AdFillView.retryCounts.put(slotKey, 0);
				}

				Timer timer = new Timer();
				RetryTimerTask retryTimerTask = new RetryTimerTask(this);
				resultStr = adView.getResponse(requestUrl, slotKey);
				// retry in 30 seconds when there is no response or "res" is 0
				if (resultStr == null) {
					timer.schedule(retryTimerTask, 30000L);
				} else {
					if (new JSONObject(resultStr)
							.optInt("res", 0) == 0) {
						timer.schedule(retryTimerTask, 30000L);
						return;
					}
				}
			}

		} catch (JSONException e) {
			// A reply that is not valid JSON ends the chain without scheduling a retry.
			return;
		}
	}
}
