/*
 * Turns the reply of an access-token request into a message for the Weibo instance. A valid token
 * is packed into a Bundle and sent with code 1000. An invalid token, an error reply or an I/O
 * failure is sent with code 1001. Binary replies are ignored.
 */
package com.weibo.sdk.android;

import android.os.Bundle;

import com.sina.weibo.sdk.log.Log;
import com.weibo.sdk.android.net.RequestListener;
import com.weibo.sdk.android.util.Utility;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

final class AccessTokenListener implements RequestListener
{
	final Weibo weibo;
	
	AccessTokenListener(Weibo weibo)
	{
		super();
		this.weibo = weibo;
	}

	public final void onComplete(String json)
	{
		// An existing token in weibo.accessToken is kept; the reply is parsed only when
		// weibo.accessToken is null.
		if(weibo.accessToken == null)
		{
			weibo.accessToken = new Oauth2AccessToken(json);
		}
		// This check decides between success and failure, even for a token kept from an earlier
		// call.
		if(weibo.accessToken.isSessionValid())
		{
			// tokens are kept out of the log
			Log.d("Weibo-authorize", "Login Success! expires=" + weibo.accessToken.getExpiresTime());
			
			Bundle bundle = Utility.formBundle(weibo.accessToken);
			Weibo.sendMessage(weibo, 1000, bundle, null);	
		}else
		{
			Log.d("Weibo-authorize", "Failed to receive access token");
			Weibo.sendMessage(weibo, 1001, null, new WeiboException("Failed to receive access token"));
		}
	}

	public final void onComplete4binary(ByteArrayOutputStream stream)
	{
	}

	public final void onError(WeiboException exception)
	{
		// For code 1001, AuthResultHandler reads error, error_code and error_description from this
		// Bundle.
		Bundle bundle = Utility.errorSAX(exception.getMessage());
		Weibo.sendMessage(weibo, 1001, bundle, null);
	}

	public final void onIOException(IOException exception)
	{
		// The exception travels as the message object, with no Bundle.
		Weibo.sendMessage(weibo, 1001, null, exception);
	}
	
}
