package com.weibo.sdk.android.net;

import com.weibo.sdk.android.WeiboException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Stand-in for the Weibo sign-in SDK's request listener (not the real SDK).
 */
public interface RequestListener {
	void onComplete(String response);

	void onComplete4binary(ByteArrayOutputStream responseOS);

	void onError(WeiboException e);

	void onIOException(IOException e);
}
