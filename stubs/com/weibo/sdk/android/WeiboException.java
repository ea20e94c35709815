package com.weibo.sdk.android;

/**
 * Stand-in for the Weibo sign-in SDK's error (not the real SDK).
 */
public class WeiboException extends Exception {

	public WeiboException(String message) {
		super(message);
	}

	public WeiboException(String message, int statusCode) {
		super(message);
	}
}
