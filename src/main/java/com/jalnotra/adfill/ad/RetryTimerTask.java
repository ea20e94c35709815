/*
 * Runs a new AdRetryTask built from the old task's view, slot key and URL, on the timer's thread.
 */
package com.jalnotra.adfill.ad;

import java.util.TimerTask;

final class RetryTimerTask extends TimerTask {
	private AdRetryTask retryTask;

	RetryTimerTask(AdRetryTask retryTask) {
		this.retryTask = retryTask;
	}

	public final void run() {
		new AdRetryTask(retryTask.adView, retryTask.slotKey,
				retryTask.requestUrl).run();
	}
}
