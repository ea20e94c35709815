package com.weibo.sdk.android;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Weibo sign-in SDK's access token (not the real SDK): it reads access_token
 * and expires_in (seconds) from the token reply's JSON.
 */
public class Oauth2AccessToken {

	private String token = "";
	private long expiresTime;

	public Oauth2AccessToken(String json) {
		try {
			JSONObject reply = new JSONObject(json);
			token = reply.optString("access_token");
			expiresTime = System.currentTimeMillis() + reply.optLong("expires_in") * 1000;
		} catch (JSONException e) {
			token = "";
		}
	}

	public String getToken() {
		return token;
	}

	public long getExpiresTime() {
		return expiresTime;
	}

	public boolean isSessionValid() {
		return token.length() > 0 && System.currentTimeMillis() < expiresTime;
	}
}
