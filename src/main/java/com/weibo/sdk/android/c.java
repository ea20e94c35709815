package com.weibo.sdk.android;

import android.os.Bundle;

import com.sina.weibo.sdk.log.Log;
import com.weibo.sdk.android.net.RequestListener;
import com.weibo.sdk.android.util.Utility;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

final class c implements RequestListener
{
	final Weibo a;
	
	c(Weibo weibo)
	{
		super();
		a = weibo;
	}

	public final void onComplete(String json)
	{
		// An existing token in a.g is kept; the reply is parsed only when a.g is null.
		if(a.g == null)
		{
			a.g = new Oauth2AccessToken(json);
		}
		if(a.g.isSessionValid())
		{
			// tokens are kept out of the log
			Log.d("Weibo-authorize", "Login Success! expires=" + a.g.getExpiresTime());
			
			Bundle bundle = Utility.formBundle(a.g);
			Weibo.access$100(a, 1000, bundle, null);	
		}else
		{
			Log.d("Weibo-authorize", "Failed to receive access token");
			Weibo.access$100(a, 1001, null, new WeiboException("Failed to receive access token"));
		}
	}

	public final void onComplete4binary(ByteArrayOutputStream stream)
	{
	}

	public final void onError(WeiboException exception)
	{
		// The error text becomes a bundle for the 1001 path.
		Bundle bundle = Utility.errorSAX(exception.getMessage());
		Weibo.access$100(a, 1001, bundle, null);
	}

	public final void onIOException(IOException exception)
	{
		Weibo.access$100(a, 1001, null, exception);
	}
	
}
