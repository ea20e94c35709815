package com.sina.weibo.sdk.log;

/**
 * Stand-in for the Weibo SDK's logger (not the real SDK): it writes to Android's log.
 */
public final class Log {

	public static void d(String tag, String msg) {
		android.util.Log.d(tag, msg);
	}
}
