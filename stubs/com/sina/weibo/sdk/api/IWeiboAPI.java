package com.sina.weibo.sdk.api;

/**
 * Stand-in for the Weibo SDK's API handle (not the real SDK).
 */
public interface IWeiboAPI {
	boolean registerApp();
}
