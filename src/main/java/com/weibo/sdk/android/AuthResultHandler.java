/*
 * Delivers authorization results to weibo.authListener on the handler's thread. For code 1000, the
 * token Bundle goes to onComplete, and a failure is reported when no Bundle was attached. For code
 * 1001, an attached exception and an error Bundle each cause an onWeiboException call, so one
 * message can produce two callbacks. Other codes are ignored.
 */
package com.weibo.sdk.android;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

final class AuthResultHandler extends Handler
{
	final Weibo weibo;
	
	AuthResultHandler(Weibo weibo)
	{
		super();
		this.weibo = weibo;
	}

	public final void handleMessage(Message message)
	{
		switch (message.what) 
		{
			case 1000: 
				if (message.peekData() != null)
				{
					WeiboAuthListener listener = weibo.authListener;
					Bundle bundle = message.getData();
					listener.onComplete(bundle);
				} else
				{
					WeiboAuthListener listener = weibo.authListener;
					WeiboException exception = new WeiboException("Failed to receive access token.");
					listener.onWeiboException(exception);
				}
				 break;
				 
			case 1001: 
				if (message.obj != null)
				{
					 WeiboAuthListener listener = weibo.authListener;
					 WeiboException exception = (WeiboException)message.obj;
					 listener.onWeiboException(exception);
				}
				if (message.peekData() != null)
				{		
					String error = message.getData().getString("error");			
					String error_code = message.getData().getString("error_code");
					String error_description = message.getData().getString("error_description");
					WeiboAuthListener listener = weibo.authListener;
					// The message reads error, a dash, then error_description. error_code must be
					// a decimal integer string, or parseInt throws.
					WeiboException exception = new WeiboException((new StringBuilder(String.valueOf(error))).append("-").append(error_description).toString(), Integer.parseInt(error_code));
					listener.onWeiboException(exception);
				}
				break;
		}
	}

}
