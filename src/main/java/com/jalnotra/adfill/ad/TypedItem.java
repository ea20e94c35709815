/*
 * Pairs a type and a priority; compareTo treats every item as equal.
 */
package com.jalnotra.adfill.ad;

public final class TypedItem implements Comparable<Object> {
	public int type = 0;
	private int priority = 0;

	@Override
	public final int compareTo(Object other) {
		return 0;
	}
}
