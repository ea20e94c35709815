package com.jalnotra.adfill.ad;

import java.security.MessageDigest;

/**
 * Plain holder for one ad's fields; strings start null and ints start 0 until a setter runs.
 */
public class AdItem {
	private String title = null;
	private String adText = null;
	private String description = null;
	private String imageUrl = null;
	private String linkUrl = null;
	private String iconUrl = null;
	private String actionText = null;
	private int type = 0;
	private String clickUrl = null;
	private String impressionUrl = null;
	private String adTextColor = null;
	private String trackUrl = null;
	private String packageName = null;
	private String deeplink = null;
	private int width = 0;
	private String template = null;
	private String url = null;
	private int height = 0;

	// Lower-case hex SHA-1 of the string, or null if hashing fails
	public static String sha1Hex(String content) {
		String result;
		try {
			// Standard algorithm names are matched case-insensitively, so "sha-1" selects SHA-1.
			MessageDigest digest = MessageDigest.getInstance("sha-1");
			// getBytes uses the platform default charset, so non-ASCII input can hash differently
			// across devices; a null content throws here and ends up returning null.
			digest.update(content.getBytes());
			byte[] bytes = digest.digest();
			result = "";
			for (int i = 0; i < bytes.length; i++) {
				// Masking turns the signed byte into 0..255, so byte -1 gives "ff" rather than
				// "ffffffff".
				String hex = Integer.toHexString(bytes[i] & 0xff);
				// Pad single digits so every byte gives two characters, e.g. 0x0a gives "0a"; the
				// result is always 40 characters.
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

	public final int getWidth() {
		return width;
	}

	public final String getTemplate() {
		return template;
	}

	public final void setWidth(int width) {
		this.width = width;
	}

	public final void setTemplate(String template) {
		this.template = template;
	}

	public final int getHeight() {
		return height;
	}

	public final String getUrl() {
		return url;
	}

	public final void setHeight(int height) {
		this.height = height;
	}

	public final void setUrl(String url) {
		this.url = url;
	}

	public final int getType() {
		return type;
	}

	public final String getDeeplink() {
		return deeplink;
	}

	public final void setType(int type) {
		this.type = type;
	}

	public final void setDeeplink(String deeplink) {
		this.deeplink = deeplink;
	}

	public final String getTitle() {
		return title;
	}

	public final void setTitle(String title) {
		this.title = title;
	}

	public final String getDescription() {
		return description;
	}

	public final void setDescription(String description) {
		this.description = description;
	}

	public final String getImageUrl() {
		return imageUrl;
	}

	public final void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public final String getLinkUrl() {
		return linkUrl;
	}

	public final void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	public final String getAdText() {
		return adText;
	}

	public final String getIconUrl() {
		return iconUrl;
	}

	public final void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public final String getActionText() {
		return actionText;
	}

	public final void setActionText(String actionText) {
		this.actionText = actionText;
	}

	public final String getClickUrl() {
		return clickUrl;
	}

	public final void setClickUrl(String clickUrl) {
		this.clickUrl = clickUrl;
	}

	public final String getImpressionUrl() {
		return impressionUrl;
	}

	public final void setImpressionUrl(String impressionUrl) {
		this.impressionUrl = impressionUrl;
	}

	public final String getAdTextColor() {
		return adTextColor;
	}

	public final void setTrackUrl(String trackUrl) {
		this.trackUrl = trackUrl;
	}

	public final String getTrackUrl() {
		return trackUrl;
	}

	public final void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public final String getPackageName() {
		return packageName;
	}

	public final void setAdText(String adText) {
		this.adText = adText;
	}

	public final void setAdTextColor(String adTextColor) {
		this.adTextColor = adTextColor;
	}
}
