package com.jalnotra.adfill.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digest of a string as lower-case hex.
 */
public final class Md5Util {
	private static final char[] HEX = "0123456789abcdef".toCharArray();

	private Md5Util() {
	}

	/**
	 * Hashes the UTF-8 bytes of content; the result is always 32 lower-case hex characters.
	 */
	public static String md5Hex(String content) {
		try {
			byte[] bytes = MessageDigest.getInstance("MD5").digest(
					content.getBytes("UTF-8"));
			char[] out = new char[bytes.length * 2];
			for (int i = 0; i < bytes.length; i++) {
				out[i * 2] = HEX[(bytes[i] >> 4) & 0x0f];
				out[i * 2 + 1] = HEX[bytes[i] & 0x0f];
			}
			return new String(out);
		} catch (NoSuchAlgorithmException e) {
			// every Java platform must provide MD5
			throw new IllegalStateException(e);
		} catch (UnsupportedEncodingException e) {
			// every Java platform must provide UTF-8
			throw new IllegalStateException(e);
		}
	}
}
