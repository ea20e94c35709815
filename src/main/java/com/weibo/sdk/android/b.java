package com.weibo.sdk.android;

import android.os.Bundle;
import android.webkit.CookieSyncManager;

/**
 * Wraps an auth listener; on completion, type 1 passes the code to Weibo.access$300, type 0
 * forwards the bundle, and other types forward nothing.
 */
final class b implements WeiboAuthListener
{
	final Weibo a;

	private final WeiboAuthListener c;
	
	private final int b;
	
	b(Weibo weibo, int authType, WeiboAuthListener listener)
	{
		super();
		a = weibo;
		b = authType;
		c = listener;
	}

	public final void onCancel()
	{
		c.onCancel();
	}

	public final void onComplete(Bundle bundle)
	{
		CookieSyncManager.getInstance().sync();
		String code = bundle.getString("code");
		if(1 == b)
		{
			Weibo.access$300(a, code);
		}else if(b == 0) 
		{
			c.onComplete(bundle);
		}
	}

	public final void onError(WeiboDialogError error)
	{
		c.onError(error);
	}

	public final void onWeiboException(WeiboException exception)
	{
		c.onWeiboException(exception);
	}
	
}
