package com.sina.weibo.sdk;

import android.content.Context;

import com.sina.weibo.sdk.api.IWeiboAPI;

/**
 * Stand-in for the Weibo SDK's factory (not the real SDK): the handle it makes registers
 * whenever it was given an app key; no Weibo app is reached.
 */
public final class WeiboSDK {

	public static IWeiboAPI createWeiboAPI(Context context, final String appKey) {
		return new IWeiboAPI() {
			public boolean registerApp() {
				return appKey != null;
			}
		};
	}
}
