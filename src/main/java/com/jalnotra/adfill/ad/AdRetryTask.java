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
			// A null key makes the run do nothing.
			if (slotKey != null) {
				// count attempts per key; give up after the third retry
				if (AdFillView.cache == null)
					AdFillView.cache = new HashMap<String, Integer>();
				// An empty map starts the key at 0, the same as an unseen key.
				if (AdFillView.cache.isEmpty())
					AdFillView.cache.put(slotKey, 0);
				else if (AdFillView.cache.containsKey(slotKey)) {
					int localInt = (Integer) AdFillView.cache.get(slotKey);
					// Counts run 0, 1, 2, 3 with a request each, so a key gets at most four
					// requests before the fifth run clears it.
					if (localInt == 3) {
						AdFillView.cache.remove(slotKey);
						return;
					}
					AdFillView.cache.put(slotKey, localInt + 1);
				} else {
					AdFillView.cache.put(slotKey, 0);
				}

				// Each run makes its own Timer; it is only scheduled on a failed reply.
				Timer localTimer = new Timer();
				RetryTimerTask retryTimerTask = new RetryTimerTask(this);
				resultStr = adView.getResponse(requestUrl, slotKey);
				// retry in 30 seconds when there is no response or "res" is 0
				if (resultStr == null) {
					localTimer.schedule(retryTimerTask, 30000L);
				} else {
					if (new JSONObject(resultStr)
							.optInt("res", 0) == 0) {
						localTimer.schedule(retryTimerTask, 30000L);
						return;
					}
				}
			}

		} catch (JSONException localJSONException) {
			return;
		}
	}
}
