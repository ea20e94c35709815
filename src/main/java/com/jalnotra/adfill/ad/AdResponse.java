/*
 * Carries the parsed fields of one ad server reply. errorMsg, tagline, imageUrl, actionUrl and
 * message start as empty strings, so their getters return "" rather than null until they are set.
 * adData starts as null, and the int fields start at 0.
 */
package com.jalnotra.adfill.ad;

public final class AdResponse {
	private String errorMsg = "";
	private String tagline = "";
	private String imageUrl = "";
	/**
	 * The click listener opens this URL and skips only on null, so the default empty string still
	 * reaches openWebBrowser.
	 */
	private String actionUrl = "";
	private String message = "";
	/**
	 * The fetch task treats a result of 0 as failure: it reports message and does not parse
	 * adData.
	 */
	private int result = 0;
	private String adData = null;
	private int source = 0;
	private int pageSize = 0;
	private int total;

	public final String getTagline() {
		return tagline;
	}

	public final void setMessage(String message) {
		this.message = message;
	}

	public final String getImageUrl() {
		return imageUrl;
	}

	public final String getMessage() {
		return message;
	}

	public final int getSource() {
		return source;
	}

	public final void setSource(int source) {
		this.source = source;
	}

	public final String getErrorMsg() {
		return errorMsg;
	}

	public final void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public final String getActionUrl() {
		return actionUrl;
	}

	public final void setActionUrl(String actionUrl) {
		this.actionUrl = actionUrl;
	}

	public final int getPageSize() {
		return pageSize;
	}

	public final void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public final int getTotal() {
		return total;
	}

	public final void setTotal(int total) {
		this.total = total;
	}

	public final int getResult() {
		return result;
	}

	public final void setResult(int result) {
		this.result = result;
	}

	public final void setAdData(String adData) {
		this.adData = adData;
	}

	public final void setTagline(String tagline) {
		this.tagline = tagline;
	}

	public final String getAdData() {
		return adData;
	}

	public final void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

}
