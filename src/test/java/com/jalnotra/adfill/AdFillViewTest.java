/*
 * Drives AdFillView end to end under Robolectric against a local AdServer. Each test uses serve to
 * replace the server with one holding the given ads, attaches a new view through show, and uses
 * waitFor to pump the main looper until the listener or the server has seen the expected event.
 * The server is static and outlives each test instance, while heard is rebuilt for every test.
 * finish ends an animation without drawing it, and token recomputes the signature that requests
 * and reports must carry.
 */
package com.jalnotra.adfill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnotra.adfill.ad.AdFillView;
import com.jalnotra.adfill.ad.KyAdBaseView;
import com.jalnotra.adfill.ad.OnAdListener;
import com.jalnotra.adfill.util.Rotate3dAnimation;
import com.kyview.DownloadService;

import java.math.BigInteger;
import java.net.URI;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.AdServer;

@RunWith(RobolectricTestRunner.class)
public class AdFillViewTest {
	/**
	 * Every ad built by ad() uses this as its al, so click tests compare opened URIs and service
	 * extras against it.
	 */
	private static final String LANDING = "http://127.0.0.1/landing";
	/**
	 * Static so it outlives the per-test instances; serve stops the previous one and stopServer
	 * stops the last.
	 */
	private static AdServer server;
	private final List<String> heard = new ArrayList<>();
	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@AfterClass
	public static void stopServer() {
		if (server != null)
			server.stop();
		server = null;
	}

	@Test
	public void imageBannerIsFetchedAndShown() throws Exception {
		serve(1, 1, banner("show", "front.png"));
		AdFillView view = show(1, false);
		assertEquals(List.of("received"), heard);
		Bitmap shown = bitmap(view.findViewById(KyAdBaseView.ICONID));
		// At the default density the shown bitmap is 320 by 50, matching the "320x50" size the
		// requests send.
		assertEquals(320, shown.getWidth());
		assertEquals(50, shown.getHeight());
		shadowOf(Looper.getMainLooper()).idle();
		// With a single image, no flip animation is left after the looper idles.
		assertNull(view.getAnimation());
	}

	@Test
	public void twoImageBannerFlips() throws Exception {
		// One api entry listing both images makes the view flip between them.
		serve(1, 1, banner("flip", "front.png,back.png")).setImageDelay(300);
		AdFillView view = show(1, false);
		ImageView image = view.findViewById(KyAdBaseView.ICONID);
		Bitmap front = bitmap(image);
		waitFor(() -> view.getAnimation() instanceof Rotate3dAnimation);
		Animation firstHalf = view.getAnimation();
		// Ending the first half fires RotationEndListener, which posts the bitmap swap; waitFor
		// runs that post, which also starts the 90 to 180 degree half.
		finish(firstHalf);
		waitFor(() -> bitmap(image) != front);
		assertTrue(view.getAnimation() instanceof Rotate3dAnimation);
		// The second half must be a new Rotate3dAnimation, not the first one restarted.
		assertNotSame(firstHalf, view.getAnimation());
	}

	@Test
	public void iconAndTextAdShowsIconAndTwoHighlightedLines() throws Exception {
		// Braces mark the highlighted part, so "Play {now}" must show as "Play now" with only
		// "now" coloured red.
		serve(1, 1, ad("text", 1).put("aic", "icon.png").put("ati", "Play {now}").put("ast", "Win {big} prizes"));
		AdFillView view = show(1, false);
		assertEquals(List.of("received"), heard);
		assertEquals(50, bitmap(view.findViewById(KyAdBaseView.ICONID)).getWidth());
		TextView line = view.findViewById(KyAdBaseView.TITLEID);
		assertHighlighted("Play now", "now", line.getText());
		// Ending the title's animation must switch it to the second line, highlighted the same
		// way.
		finish(line.getAnimation());
		assertHighlighted("Win big prizes", "big", line.getText());
	}

	@Test
	public void reportImpressionReachesServer() throws Exception {
		serve(1, 1, banner("display", "front.png"));
		AdFillView view = show(1, false);
		view.reportImpression();
		waitFor(() -> server.displays().size() == 1);
		Map<String, String> report = server.displays().get(0);
		assertEquals("display", report.get("adi"));
		// The "7" comes from ad(); the app id comes from show, not from the ad.
		assertEquals("7", report.get("ai"));
		assertEquals("app1", report.get("aid"));
		// ca is "0" for a display report and "1" for the click report in
		// clickReachesServerAndOpensLanding.
		assertEquals("0", report.get("ca"));
		assertEquals("t/display", report.get("adl"));
		// Display reports are signed with the key that the second request in
		// requestCarriesParametersAndToken uses.
		assertEquals(token(report, "SIGNING_KEY_PLACEHOLDER_B"), report.get("to"));
		assertTrue(server.clicks().isEmpty());
	}

	@Test
	public void clickReachesServerAndOpensLanding() throws Exception {
		serve(1, 1, banner("click", "front.png"));
		AdFillView view = show(1, false);
		view.onAdClick(1);
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals(LANDING, opened.getDataString());
		waitFor(() -> server.clicks().size() == 1);
		assertEquals("click", server.clicks().get(0).get("adi"));
		assertEquals("1", server.clicks().get(0).get("ca"));

		JSONObject noLink = banner("nolink", "front.png");
		noLink.remove("adl");
		// serve starts a fresh server, so the size check below counts only this ad's click.
		serve(1, 1, noLink);
		show(1, false).onAdClick(1);
		assertEquals(LANDING, shadowOf(activity).getNextStartedActivity().getDataString());
		waitFor(() -> server.clicks().size() == 1);
		// Without adl the click still opens al, and the report carries an empty adl.
		assertEquals("", server.clicks().get(0).get("adl"));
	}

	@Test
	public void bannerSizeIsChosenOncePerDensity() throws Exception {
		serve(1, 1, banner("dense", "front.png"));
		String[] densities = { "xxhdpi", "xxxhdpi" };
		int[] widths = { 480, 720 };
		for (int i = 0; i < 2; i++) {
			// The "+" adds the density to the current qualifiers, and a new activity is built so
			// the view sees it; the expected widths are 480 at xxhdpi and 720 at xxxhdpi.
			RuntimeEnvironment.setQualifiers("+" + densities[i]);
			activity = Robolectric.buildActivity(Activity.class).setup().get();
			Bitmap shown = bitmap(show(1, false).findViewById(KyAdBaseView.ICONID));
			assertEquals(widths[i], shown.getWidth());
		}
	}

	@Test
	public void downloadClickStartsDownloadService() throws Exception {
		// src 2 with act 2 must start DownloadService with al as adview_url and open no activity;
		// the click report echoes src "2".
		serve(2, 1, banner("download", "front.png").put("act", 2));
		AdFillView view = show(1, false);
		view.onAdClick(1);
		Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
		assertEquals(LANDING, service.getStringExtra("adview_url"));
		assertNull(shadowOf(activity).getNextStartedActivity());
		waitFor(() -> server.clicks().size() == 1);
		assertEquals("2", server.clicks().get(0).get("src"));
	}

	@Test
	public void serverWithoutAdGivesNoFillOnce() throws Exception {
		serve(1, 1);
		show(1, false);
		// The extra idle runs anything still pending, so a second NO_FILL would show up in heard.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("NO_FILL"), heard);
	}

	@Test
	public void requestCarriesParametersAndToken() throws Exception {
		serve(1, 1);
		// The two views differ in place type and test mode; the fields checked in the loop must
		// match for both, apart from ro, tm and the token key.
		show(997, false);
		show(1, true);
		List<Map<String, String>> requests = server.adRequests();
		assertEquals(2, requests.size());
		for (int i = 0; i < 2; i++) {
			Map<String, String> query = requests.get(i);
			assertEquals(RuntimeEnvironment.getApplication().getPackageName(), query.get("bi"));
			assertEquals("app1", query.get("aid"));
			assertEquals("320x50", query.get("as"));
			assertEquals(Build.MODEL, query.get("ud"));
			assertEquals("202", query.get("sv"));
			assertEquals("1", query.get("ac"));
			assertEquals("3", query.get("src"));
			// ro and tm count requests from 0, giving "0" for the first request and "1" for the
			// second.
			assertEquals(String.valueOf(i), query.get("ro"));
			assertEquals(String.valueOf(i), query.get("tm"));
			assertEquals(token(query, i == 0 ? "SIGNING_KEY_PLACEHOLDER_A" : "SIGNING_KEY_PLACEHOLDER_B"), query.get("to"));
		}
	}

	@Test
	public void replyIsParsedFromItsKeys() throws Exception {
		// With two ads served, only the first is shown. Its quoted abc sets the background, and
		// its adl with a space and "&" must come back unchanged in the report. src and sgt are
		// echoed from serve's arguments.
		serve(1, 0, banner("first", "front.png").put("abc", "\"ff0000\"").put("adl", "a b&c"), banner("second", "back.png"));
		AdFillView view = show(1, false);
		assertEquals(Color.RED, ((ColorDrawable) view.getBackground()).getColor());
		view.reportImpression();
		waitFor(() -> server.displays().size() == 1);
		Map<String, String> report = server.displays().get(0);
		assertEquals("first", report.get("adi"));
		assertEquals("1", report.get("src"));
		assertEquals("0", report.get("sgt"));
		assertEquals("a b&c", report.get("adl"));

		// atc sets the title's text colour.
		serve(1, 1, ad("colour", 1).put("aic", "icon.png").put("ati", "Play").put("atc", "\"00ff00\""));
		TextView line = show(1, false).findViewById(KyAdBaseView.TITLEID);
		assertEquals(Color.GREEN, line.getCurrentTextColor());
	}

	@Test
	public void clickActionsFollowActForSspAds() throws Exception {
		// For src 2 the act value picks the action: 64 opens al, 8 opens apn as a deep link, 16
		// searches an address, 4 shows a geo point and 32 launches apn's launcher activity.
		assertEquals("http://maps/x", opened(2, ad("act64", 0).put("act", 64).put("al", "http://maps/x")).getDataString());
		assertEquals("app://item/1", opened(2, ad("act8", 0).put("act", 8).put("apn", "app://item/1")).getDataString());
		assertEquals("geo:0,0?q=address%3F", opened(2, ad("act16", 0).put("act", 16)).getDataString());
		assertEquals("geo:39,112", opened(2, ad("act4", 0).put("act", 4)).getDataString());
		String launcher = opened(2, ad("act32", 0).put("act", 32).put("apn", activity.getPackageName())).getComponent().getClassName();
		assertEquals("juju.crazy.game.MainActivity", launcher);
		// src 4 starts nothing, and src 1 opens the landing page even with act 2.
		assertNull(opened(4, ad("src4", 0).put("act", 1)));
		assertEquals(LANDING, opened(1, ad("src1", 0).put("act", 2)).getDataString());

		serve(1, 1, ad("button", 1).put("aic", "icon.png").put("abi", "button.png").put("ati", "Play"));
		AdFillView view = show(1, false);
		// When the ad has a button image (abi), a click on the ad body opens nothing; only the
		// BEHAVICONID button opens al, and its report carries ca "0".
		view.onAdClick(1);
		assertNull(shadowOf(activity).getNextStartedActivity());
		view.findViewById(KyAdBaseView.BEHAVICONID).performClick();
		assertEquals(LANDING, shadowOf(activity).getNextStartedActivity().getDataString());
		waitFor(() -> server.clicks().size() == 1);
		assertEquals("0", server.clicks().get(0).get("ca"));
	}

	/** Serves the ad (type 0 with one image unless given), clicks it and returns what it started. */
	private Intent opened(int src, JSONObject ad) throws Exception {
		// Adds one image when the ad has none, so the ad can be shown.
		serve(src, 1, ad.has("api") ? ad : ad.put("api", new JSONArray().put("front.png")));
		show(1, false).onAdClick(1);
		// Waiting for the click report makes sure the click has been handled before the started
		// intent is read.
		waitFor(() -> server.clicks().size() == 1);
		return shadowOf(activity).getNextStartedActivity();
	}

	private static AdServer serve(int src, int sgt, JSONObject... ads) throws Exception {
		String url = System.getProperty(AdServer.URL_PROPERTY);
		// Port order: the previous server's port returned by stop, then the port of the URL
		// property, otherwise 0.
		int port = server != null ? server.stop() : url != null ? URI.create(url).getPort() : 0;
		server = new AdServer(port, src, sgt, ads);
		System.setProperty(AdServer.URL_PROPERTY, server.url());
		return server;
	}

	private static JSONObject ad(String id, int type) throws Exception {
		// adl is "t/" plus the id, so the display test expects "t/display".
		return new JSONObject().put("at", type).put("adi", id).put("ai", "7").put("al", LANDING).put("adl", "t/" + id);
	}

	private static JSONObject banner(String id, String images) throws Exception {
		return ad(id, 0).put("api", new JSONArray().put(images));
	}

	private AdFillView show(int placeType, boolean testMode) throws Exception {
		// The app id "app1" is what reports and requests must echo as aid.
		AdFillView view = new AdFillView(activity, "app1", placeType, testMode, 1);
		view.setOnAdListener(new OnAdListener() {
			public void onReceivedAd(KyAdBaseView v) {
				heard.add("received");
			}

			public void onConnectFailed(KyAdBaseView v, String msg) {
				heard.add(msg);
			}
		});
		FrameLayout container = new FrameLayout(activity);
		activity.setContentView(container);
		// Counting from the current size keeps callbacks from earlier shows in the same test from
		// ending the wait.
		int before = heard.size();
		container.addView(view);
		waitFor(() -> heard.size() > before);
		return view;
	}

	/** Runs the main looper's due tasks one at a time (a shown text ad animates without end) until the condition holds. */
	private static void waitFor(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out");
			// When the looper is idle, a short sleep lets background fetches post their results;
			// otherwise one task runs. After 10 s the wait fails with an AssertionError.
			if (shadowOf(Looper.getMainLooper()).isIdle())
				Thread.sleep(2);
			else
				shadowOf(Looper.getMainLooper()).runOneTask();
		}
	}

	/** Runs the animation to its end, as drawing frames would. */
	private static void finish(Animation animation) {
		animation.initialize(320, 50, 320, 50);
		animation.setStartTime(0);
		// 60000 ms after a start at 0 is past the animation's duration, so it completes and fires
		// its end listener, as the last frame would.
		animation.getTransformation(60000, new Transformation());
	}

	private static Bitmap bitmap(ImageView image) {
		return ((BitmapDrawable) image.getDrawable()).getBitmap();
	}

	private static void assertHighlighted(String text, String part, CharSequence shown) {
		assertEquals(text, shown.toString());
		ForegroundColorSpan[] spans = ((Spanned) shown).getSpans(0, shown.length(), ForegroundColorSpan.class);
		// Exactly one red ForegroundColorSpan must cover exactly the highlighted part.
		assertEquals(1, spans.length);
		assertEquals(Color.RED, spans[0].getForegroundColor());
		assertEquals(part, shown.subSequence(((Spanned) shown).getSpanStart(spans[0]), ((Spanned) shown).getSpanEnd(spans[0])).toString());
	}

	/** md5 of bi, aid, as, ud, ti and the key, as the server checks it. */
	private static String token(Map<String, String> query, String key) throws Exception {
		String signed = query.get("bi") + query.get("aid") + query.get("as") + query.get("ud") + query.get("ti") + key;
		byte[] md5 = MessageDigest.getInstance("MD5").digest(signed.getBytes("UTF-8"));
		// BigInteger drops leading zero digits, so %032x pads them back; a digest starting with
		// byte 0x00 still gives 32 characters, as Md5Util.md5Hex does.
		return String.format("%032x", new BigInteger(1, md5));
	}
}
