package com.weibo.sdk.android.util;

import android.os.Bundle;

import com.weibo.sdk.android.Oauth2AccessToken;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the Weibo sign-in SDK's helpers (not the real SDK): a token as a bundle, and an
 * error reply as the bundle keys error, error_code and error_description.
 */
public final class Utility {

	public static Bundle formBundle(Oauth2AccessToken token) {
		Bundle bundle = new Bundle();
		bundle.putString("access_token", token.getToken());
		bundle.putString("expires_in", String.valueOf((token.getExpiresTime() - System.currentTimeMillis()) / 1000));
		return bundle;
	}

	public static Bundle errorSAX(String text) {
		Bundle bundle = new Bundle();
		String error = tag(text, "error");
		String code = tag(text, "error_code");
		bundle.putString("error", error == null ? text : error);
		bundle.putString("error_code", code == null || !code.matches("-?\\d+") ? "0" : code);
		bundle.putString("error_description", tag(text, "error_description"));
		return bundle;
	}

	private static String tag(String text, String name) {
		Matcher matcher = Pattern.compile("<" + name + ">(.*?)</" + name + ">", Pattern.DOTALL).matcher(text == null ? "" : text);
		return matcher.find() ? matcher.group(1) : null;
	}
}
