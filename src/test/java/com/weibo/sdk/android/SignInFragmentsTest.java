/*
 * Drives the two sign-in listeners with a recording WeiboAuthListener and checks that each outcome
 * lands in exactly one of its two lists. An authorization code with flag 1 is reported as a
 * failure, and with flag 0 it is passed on as given. A token reply with a positive expiry
 * completes, while an IO error or a zero expiry fails. The looper is idled after each call whose
 * result is posted rather than delivered at once.
 */
package com.weibo.sdk.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.webkit.CookieSyncManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignInFragmentsTest {

	/**
	 * Bundles in arrival order; the token check reads index 1 because the code bundle from flag 0
	 * is index 0.
	 */
	private final List<Bundle> completed = new ArrayList<>();
	private final List<String> failures = new ArrayList<>();
	/**
	 * Cancel and dialog errors are dropped, so any outcome routed there would show up as a missing
	 * entry in both lists.
	 */
	private final WeiboAuthListener listener = new WeiboAuthListener() {
		public void onComplete(Bundle values) {
			completed.add(values);
		}

		public void onCancel() {
		}

		public void onError(WeiboDialogError error) {
		}

		public void onWeiboException(WeiboException exception) {
			failures.add(exception.getMessage());
		}
	};

	/**
	 * Each listener gets a fresh Weibo whose authListener is this same recorder.
	 */
	private Weibo weibo() {
		Weibo weibo = new Weibo();
		weibo.authListener = listener;
		return weibo;
	}

	@Test
	public void codeRefusalTokenAndIOErrorEachReachTheListenerOnce() {
		CookieSyncManager.createInstance(RuntimeEnvironment.getApplication());
		Bundle code = new Bundle();
		code.putString("code", "abc");
		// With flag 1 the code is not completed; the expected message carries "abc" followed by
		// "-null".
		new AuthDialogListener(weibo(), 1, listener).onComplete(code);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("no sign-in server for code abc-null"), failures);
		assertEquals(0, completed.size());

		// With flag 0 the very same Bundle instance reaches onComplete at once, with no looper
		// idle needed.
		new AuthDialogListener(weibo(), 0, listener).onComplete(code);
		assertEquals(List.of(code), completed);

		new AccessTokenListener(weibo()).onComplete("{\"access_token\":\"T1\",\"expires_in\":3600}");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("T1", completed.get(1).getString("access_token"));

		failures.clear();
		// The IOException's own message is forwarded, and the completed count stays at 2.
		new AccessTokenListener(weibo()).onIOException(new IOException("timeout"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("timeout"), failures);
		assertEquals(2, completed.size());

		failures.clear();
		// An expires_in of 0 counts as no token, even though access_token is present.
		new AccessTokenListener(weibo()).onComplete("{\"access_token\":\"T2\",\"expires_in\":0}");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("Failed to receive access token"), failures);
	}
}
