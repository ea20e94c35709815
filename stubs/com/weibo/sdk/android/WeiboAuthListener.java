package com.weibo.sdk.android;

import android.os.Bundle;

/**
 * Stand-in for the Weibo sign-in SDK's listener (not the real SDK).
 */
public interface WeiboAuthListener {
	void onComplete(Bundle values);

	void onCancel();

	void onError(WeiboDialogError error);

	void onWeiboException(WeiboException exception);
}
