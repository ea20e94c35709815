package com.jalnotra.adfill.widget;

/**
 * Same highlighting as com.jalnotra.adfill.util.TextHighlighter, which does the work.
 */
public final class TextHighlighter {

	private TextHighlighter() {
	}

	public static CharSequence highlight(String text, String regex, int color) {
		return com.jalnotra.adfill.util.TextHighlighter.highlight(text, regex, color);
	}
}
