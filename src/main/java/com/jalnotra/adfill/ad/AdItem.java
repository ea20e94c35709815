/*
 * Holds the fields of one parsed ad as plain get/set pairs: its texts, colors, image names, URLs,
 * type, source and click action. Every field starts as null or 0 until set. It also has a static
 * helper that turns a string into a lower-case hex SHA-1 digest.
 */
package com.jalnotra.adfill.ad;

import java.security.MessageDigest;

public class AdItem {
	private String adId = null;
	private String adText = null;
	private String imageNames = null;
	private String landingUrl = null;
	private String subText = null;
	private String mainText = null;
	private String actionText = null;
	/**
	 * The fetch task reads this value: with a type of 0, it sends no OK notification after the
	 * bitmap is built.
	 */
	private int type = 0;
	private String imageName = null;
	private String backgroundColor = null;
	private String adTextColor = null;
	private String rightImageName = null;
	private String imageBaseUrl = null;
	private String serverUrl = null;
	private int clickAction = 0;
	private String actionTarget = null;
	private String url = null;
	private int source = 0;

	// Lower-case hex SHA-1 of the string, or null if hashing fails
	public static String sha1Hex(String content) {
		String result;
		try {
			MessageDigest digest = MessageDigest.getInstance("sha-1");
			// getBytes uses the platform default charset, so text with non-ASCII characters hashes
			// according to that default.
			digest.update(content.getBytes());
			byte[] bytes = digest.digest();
			result = "";
			// The 20-byte SHA-1 digest yields a 40-character string, because each byte adds
			// exactly two hex digits.
			for (int i = 0; i < bytes.length; i++) {
				// Masking with 0xff turns the signed byte into 0..255, so byte -1 becomes "ff"
				// rather than "ffffffff".
				String hex = Integer.toHexString(bytes[i] & 0xff);
				// Values below 16 give a single digit and get a leading zero, so 10 becomes "0a"
				// and not "a", which would shift every later digit.
				if (hex.length() == 1) {
					result = result + "0";
				}
				result = result + hex;
			}
			return result;
		} catch (Exception e) {
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	public final int getClickAction() {
		return clickAction;
	}

	public final String getActionTarget() {
		return actionTarget;
	}

	public final void setClickAction(int clickAction) {
		this.clickAction = clickAction;
	}

	public final void setActionTarget(String actionTarget) {
		this.actionTarget = actionTarget;
	}

	public final int getSource() {
		return source;
	}

	public final String getUrl() {
		return url;
	}

	public final void setSource(int source) {
		this.source = source;
	}

	public final void setUrl(String url) {
		this.url = url;
	}

	public final int getType() {
		return type;
	}

	public final String getServerUrl() {
		return serverUrl;
	}

	public final void setType(int type) {
		this.type = type;
	}

	public final void setServerUrl(String serverUrl) {
		this.serverUrl = serverUrl;
	}

	public final String getAdId() {
		return adId;
	}

	public final void setAdId(String adId) {
		this.adId = adId;
	}

	public final String getImageNames() {
		return imageNames;
	}

	public final void setImageNames(String imageNames) {
		this.imageNames = imageNames;
	}

	public final String getLandingUrl() {
		return landingUrl;
	}

	public final void setLandingUrl(String landingUrl) {
		this.landingUrl = landingUrl;
	}

	public final String getSubText() {
		return subText;
	}

	public final void setSubText(String subText) {
		this.subText = subText;
	}

	public final String getAdText() {
		return adText;
	}

	public final String getMainText() {
		return mainText;
	}

	public final void setMainText(String mainText) {
		this.mainText = mainText;
	}

	public final String getActionText() {
		return actionText;
	}

	public final void setActionText(String actionText) {
		this.actionText = actionText;
	}

	public final String getImageName() {
		return imageName;
	}

	public final void setImageName(String imageName) {
		this.imageName = imageName;
	}

	public final String getBackgroundColor() {
		return backgroundColor;
	}

	public final void setBackgroundColor(String backgroundColor) {
		this.backgroundColor = backgroundColor;
	}

	public final String getAdTextColor() {
		return adTextColor;
	}

	public final void setRightImageName(String rightImageName) {
		this.rightImageName = rightImageName;
	}

	public final String getRightImageName() {
		return rightImageName;
	}

	public final void setImageBaseUrl(String imageBaseUrl) {
		this.imageBaseUrl = imageBaseUrl;
	}

	public final String getImageBaseUrl() {
		return imageBaseUrl;
	}

	public final void setAdText(String adText) {
		this.adText = adText;
	}

	public final void setAdTextColor(String adTextColor) {
		this.adTextColor = adTextColor;
	}
}
