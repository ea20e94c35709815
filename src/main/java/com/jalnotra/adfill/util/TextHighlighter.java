package com.jalnotra.adfill.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Colours the parts of a text that match a pattern. With "\\{([^\\}]*)\\}", "a {b} c" becomes
 * "a b c" with "b" in the given colour.
 */
public final class TextHighlighter {

	private TextHighlighter() {
	}

	/**
	 * Each match of regex is replaced by its first group (the whole match if the pattern has no
	 * group) drawn in color; the text between matches is kept as it is. A null text gives null.
	 */
	public static CharSequence highlight(String text, String regex, int color) {
		if (text == null)
			return null;
		SpannableStringBuilder builder = new SpannableStringBuilder();
		Matcher matcher = Pattern.compile(regex).matcher(text);
		int last = 0;
		while (matcher.find()) {
			builder.append(text, last, matcher.start());
			String part = matcher.groupCount() > 0 ? matcher.group(1) : matcher.group();
			if (part != null && part.length() > 0) {
				int start = builder.length();
				builder.append(part);
				builder.setSpan(new ForegroundColorSpan(color), start,
						builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			last = matcher.end();
		}
		builder.append(text, last, text.length());
		return builder;
	}
}
