package com.weibo.sdk.android;

import android.os.Bundle;
import android.webkit.CookieSyncManager;

/**
 * Wraps an auth listener; on completion, type 1 passes the code to Weibo.requestAccessToken, type 0
 * forwards the bundle, and other types forward nothing.
 */
final class AuthDialogListener implements WeiboAuthListener
{
	final Weibo weibo;

	private final WeiboAuthListener listener;
	
	private final int authType;
	
	AuthDialogListener(Weibo weibo, int authType, WeiboAuthListener listener)
	{
		super();
		this.weibo = weibo;
		this.authType = authType;
		this.listener = listener;
	}

	public final void onCancel()
	{
		listener.onCancel();
	}

	public final void onComplete(Bundle bundle)
	{
		CookieSyncManager.getInstance().sync();
		String code = bundle.getString("code");
		if(1 == authType)
		{
			Weibo.requestAccessToken(weibo, code);
		}else if(authType == 0) 
		{
			listener.onComplete(bundle);
		}
	}

	public final void onError(WeiboDialogError error)
	{
		listener.onError(error);
	}

	public final void onWeiboException(WeiboException exception)
	{
		listener.onWeiboException(exception);
	}
	
}
