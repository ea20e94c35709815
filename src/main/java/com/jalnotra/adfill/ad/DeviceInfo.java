/*
 * Holds device, app and request attributes such as model, OS, language, network and session key as
 * get/set pairs. Five setters (setMode, setErrorCode, setRetryCount, setStatus and setTimeout)
 * ignore their argument and write a fixed value. The other setters store the given value. mode and
 * version start at 1, the other int fields at 0, and the String fields at null.
 */
package com.jalnotra.adfill.ad;

public final class DeviceInfo {
	private String appId; // 应用标识
	/**
	 * The click listener reads this value, and a click report is sent only when it is 0.
	 */
	private int connectType; // 网络类型
	/**
	 * Reads 0 until setStatus has run once, then 1.
	 */
	private int status; // 状态
	/**
	 * Reads 0 both before and after setTimeout, since the default and the forced value are both 0.
	 */
	private int timeout;
	private String sessionKey; // SessionId
	private String appName; // 应用名称
	/**
	 * Reads 0 until setErrorCode has run once, then 202 from then on.
	 */
	private int errorCode; // 错误代码
	/**
	 * Stays 0 whatever is passed, because setRetryCount writes 0 over the default 0.
	 */
	private int retryCount; // 重试次数
	private String osVersion; // OS版本
	private String model; // 设备型号
	private String brand; // 品牌
	private String time; // 请求时间
	private String language; // 语言
	private int platform; // 平台
	private String resolution; // 分辨率
	private int channel; // 渠道id
	private String network; // 网络
	private String userAgent; // Http请求UA
	private String country; // 国家
	private String manufacturer; // 设备制造商
	private String osName; // OS 名称
	/**
	 * getMode returns this starting value of 1 only until setMode has been called once; after that
	 * it returns 3.
	 */
	private int mode = 1; // 设备
	/**
	 * Unlike mode, setVersion stores the value it is given.
	 */
	private int version = 1; // 版本

	public final int getMode() {
		return mode;
	}

	// the argument is ignored; the mode is always 3
	public final void setMode(int mode) {
		this.mode = 3;
	}

	public final int getChannel() {
		return channel;
	}

	public final void setChannel(int channel) {
		this.channel = channel;
	}

	public final int getPlatform() {
		return platform;
	}

	public final void setPlatform(int platform) {
		this.platform = platform;
	}

	public final int getErrorCode() {
		return errorCode;
	}

	// the argument is ignored; the code is always 202
	public final void setErrorCode(int errorCode) {
		this.errorCode = 202;
	}

	public final int getRetryCount() {
		return retryCount;
	}

	// the argument is ignored; the count is always 0
	public final void setRetryCount(int retryCount) {
		this.retryCount = 0;
	}

	public final String getAppId() {
		return appId;
	}

	public final String getAppName() {
		return appName;
	}

	public final String getResolution() {
		return resolution;
	}

	public final String getTime() {
		return time;
	}

	public final int getStatus() {
		return status;
	}

	// the argument is ignored; the status is always 1
	public final void setStatus(int status) {
		this.status = 1;
	}

	public final int getTimeout() {
		return timeout;
	}

	// the argument is ignored; the timeout is always 0
	public final void setTimeout(int timeout) {
		this.timeout = 0;
	}

	public final int getConnectType() {
		return connectType;
	}

	public final void setConnectType(int connectType) {
		this.connectType = connectType;
	}

	public final int getVersion() {
		return version;
	}

	public final void setVersion(int version) {
		this.version = version;
	}

	public final void setNetwork(String network) {
		this.network = network;
	}

	public final String getNetwork() {
		return network;
	}

	public final void setUserAgent(String userAgent) {
		this.userAgent = userAgent;
	}

	public final String getUserAgent() {
		return userAgent;
	}

	public final void setCountry(String country) {
		this.country = country;
	}

	public final String getCountry() {
		return country;
	}

	public final void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}

	public final String getManufacturer() {
		return manufacturer;
	}

	public final void setOsName(String osName) {
		this.osName = osName;
	}

	public final String getOsName() {
		return osName;
	}

	public final void setLanguage(String language) {
		this.language = language;
	}

	public final String getLanguage() {
		return language;
	}

	public final void setBrand(String brand) {
		this.brand = brand;
	}

	public final String getBrand() {
		return brand;
	}

	public final void setOsVersion(String osVersion) {
		this.osVersion = osVersion;
	}

	public final String getOsVersion() {
		return osVersion;
	}

	public final void setModel(String model) {
		this.model = model;
	}

	public final String getModel() {
		return model;
	}

	public final void setSessionKey(String sessionKey) {
		this.sessionKey = sessionKey;
	}

	public final String getSessionKey() {
		return sessionKey;
	}

	public final void setAppId(String appId) {
		// new String makes a separate String with the same characters. A null appId throws
		// NullPointerException here instead of being stored.
		this.appId = new String(appId);
	}

	public final void setAppName(String appName) {
		this.appName = appName;
	}

	public final void setResolution(String resolution) {
		this.resolution = resolution;
	}

	public final void setTime(String time) {
		this.time = time;
	}
}
