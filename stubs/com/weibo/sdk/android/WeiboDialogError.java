package com.weibo.sdk.android;

/**
 * Stand-in for the Weibo sign-in SDK's dialog error (not the real SDK).
 */
public class WeiboDialogError extends Exception {
}
