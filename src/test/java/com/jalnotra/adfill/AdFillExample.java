/*
 * Runs the ad library once, as an app would. It serves one image banner from a local AdServer and
 * attaches an AdFillView to a Robolectric Activity. If the ad arrives, it reports a display and a
 * click, then prints what the listener, the click intent and the server recorded. Nothing is
 * asserted; the printed lines are the result.
 */
package com.jalnotra.adfill;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import com.jalnotra.adfill.ad.AdFillView;
import com.jalnotra.adfill.ad.KyAdBaseView;
import com.jalnotra.adfill.ad.OnAdListener;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.AdServer;

/**
 * The ad library's caller: `mvn -B test -Dtest=AdFillExample` starts the ad-server stand-in with
 * one image banner, shows an AdFillView in an Activity under Robolectric, reports its display,
 * clicks it and prints what the listener and the server saw.
 */
@RunWith(RobolectricTestRunner.class)
public class AdFillExample {

	@Test
	public void showAnAd() throws Exception {
		// Reuses the port of a URL already set under the property, so later servers in the same
		// JVM keep one address; with no URL set, port 0 is passed.
		String url = System.getProperty(AdServer.URL_PROPERTY);
		AdServer server = new AdServer(url == null ? 0 : URI.create(url).getPort(), 1, 1, new JSONObject()
				.put("at", 0).put("adi", "example").put("ai", "1").put("api", new JSONArray().put("banner.png"))
				.put("al", "http://127.0.0.1/landing").put("adl", "example"));
		System.setProperty(AdServer.URL_PROPERTY, server.url());
		try {
			Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
			List<String> heard = new ArrayList<>();
			AdFillView ad = new AdFillView(activity, "example-app", 1, false, 1);
			ad.setOnAdListener(new OnAdListener() {
				public void onReceivedAd(KyAdBaseView view) {
					heard.add("onReceivedAd");
				}

				public void onConnectFailed(KyAdBaseView view, String msg) {
					heard.add("onConnectFailed " + msg);
				}
			});
			FrameLayout layout = new FrameLayout(activity);
			activity.setContentView(layout);
			layout.addView(ad);
			// The ad request starts once the view is attached; this waits until either listener
			// method has run.
			waitFor(() -> !heard.isEmpty());
			System.out.println("Listener heard: " + heard);
			if (heard.contains("onReceivedAd")) {
				ad.reportImpression();
				ad.onAdClick(1);
				// Robolectric records started intents instead of launching them, so this reads
				// back the landing page the click opened; it is null if nothing was started.
				Intent opened = shadowOf(activity).getNextStartedActivity();
				System.out.println("Click opened: " + (opened == null ? null : opened.getAction() + " " + opened.getDataString()));
				// The click report goes out on its own thread, so the run also waits for both
				// reports to reach the server.
				waitFor(() -> !server.displays().isEmpty() && !server.clicks().isEmpty());
			}
			System.out.println("Server received getAd: " + server.adRequests());
			System.out.println("Server received display reports: " + server.displays());
			System.out.println("Server received click reports: " + server.clicks());
		} finally {
			server.stop();
		}
	}

	private static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// Pumps the main looper every 20 ms for at most 10 s, so posted callbacks run; on timeout
		// it simply returns and the run prints whatever arrived.
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
	}
}
