package com.tencent.mm.sdk.openapi;

import android.content.Context;

/**
 * Stand-in for the WeChat SDK's factory (not the real SDK): the handle it makes only records the
 * app id it is registered with; no WeChat app is reached.
 */
public final class WXAPIFactory {

	public static IWXAPI createWXAPI(Context context, final String appId, boolean checkSignature) {
		return new IWXAPI() {
			public boolean registerApp(String registeredId) {
				return appId == null || appId.equals(registeredId);
			}
		};
	}
}
