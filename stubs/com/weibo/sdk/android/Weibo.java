package com.weibo.sdk.android;

import android.os.Bundle;
import android.os.Message;

/**
 * Stand-in for the Weibo sign-in SDK's entry point (not the real SDK), for the project's own
 * AuthResultHandler, AuthDialogListener and AccessTokenListener. There is no sign-in server:
 * exchanging an auth code for a token is refused, and the refusal reaches the listener as a
 * WeiboException.
 */
public class Weibo {

	WeiboAuthListener authListener;
	Oauth2AccessToken accessToken;
	private final AuthResultHandler handler = new AuthResultHandler(this);

	static void sendMessage(Weibo weibo, int what, Bundle data, Exception exception) {
		Message message = weibo.handler.obtainMessage(what);
		if (exception != null) {
			message.obj = exception instanceof WeiboException ? exception
					: new WeiboException(exception.getMessage());
		}
		if (data != null) {
			message.setData(data);
		}
		weibo.handler.sendMessage(message);
	}

	static void requestAccessToken(Weibo weibo, String code) {
		new AccessTokenListener(weibo).onError(new WeiboException("no sign-in server for code " + code, 0));
	}
}
