/*
 * Keeps a TextView alternating between two texts by chaining animations. Each time an animation
 * set ends, onAnimationEnd picks the next of four phases and sets the text through
 * TextHighlighter, using a pattern for {...} spans and red. It then starts a new
 * alpha-plus-translate set that reports back to this same listener. phase is the only state
 * carried between calls, and it starts at 0.
 */
package com.jalnotra.adfill.ad;

import android.graphics.Color;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.jalnotra.adfill.util.TextHighlighter;

final class TextFlipAnimationListener implements Animation.AnimationListener {
	private AdFillView adView;
	private String firstText;
	private int offsetX;
	private int offsetY;
	private int phase;
	private String secondText;
	private TextView textView;

	public TextFlipAnimationListener(AdFillView adView, TextView textView,
			TextView secondTextView, String firstText, String secondText,
			int index, int offsetX, int offsetY) {
		this.adView = adView;
		this.textView = textView;
		this.firstText = firstText;
		this.secondText = secondText;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.phase = 0;
	}

	// Cycles through four phases: second text slides in, second text slides
	// out, first text slides in, first text slides out.
	public final void onAnimationEnd(Animation animation) {
		// Fade-ins start after 400 ms. Fade-outs (phases 1 and 3) wait 3400 ms, so each text stays
		// still for about 3.4 s before it moves off.
		int startOffset = 400;
		// Phases 1 and 3 leave this at 0 so the text fades out; only phases 0 and 2 raise it to 1.
		float toAlpha = 0.0F;
		String nextText = "";
		int nextPhase;
		int toY;
		int toX;
		int fromY;
		int fromX;
		float fromAlpha;
		switch (phase) {
		case 0:
			toX = offsetX;
			// Phases 0 and 1 move between offsetY and offsetY + ANIM_OFF; phases 2 and 3 use
			// offsetY - ANIM_OFF, so the two texts come in and go out on opposite sides.
			fromY = offsetY + AdFillView.ANIM_OFF;
			toY = offsetY;
			nextText = secondText;
			nextPhase = 1;
			// Text size is set from the length of the text about to be shown, before that text is
			// assigned below.
			AdFillView.setTextSizeByLength(textView, secondText.length());
			fromAlpha = 0.0F;
			toAlpha = 1.0F;
			fromX = toX;
			break;

		case 1:
			toX = offsetX;
			fromY = offsetY;
			toY = offsetY + AdFillView.ANIM_OFF;
			nextText = secondText;
			AdFillView.setTextSizeByLength(textView, secondText.length());
			fromAlpha = 1.0F;
			fromX = toX;
			startOffset = 3400;
			nextPhase = 2;
			break;

		case 2:
			toX = offsetX;
			fromY = offsetY - AdFillView.ANIM_OFF;
			toY = offsetY;
			nextText = firstText;
			nextPhase = 3;
			AdFillView.setTextSizeByLength(textView, firstText.length());
			fromAlpha = 0.0F;
			toAlpha = 1.0F;
			fromX = toX;
			break;

		case 3:
			toX = offsetX;
			fromY = offsetY;
			toY = offsetY - AdFillView.ANIM_OFF;
			nextText = firstText;
			AdFillView.setTextSizeByLength(textView, firstText.length());
			fromAlpha = 1.0F;
			fromX = toX;
			startOffset = 3400;
			nextPhase = 0;
			break;

		// phase only ever holds 0 to 3, so this branch is not reached; it would show empty text at
		// 0,0 and go back to phase 0.
		default:
			nextPhase = 0;
			toY = 0;
			toX = 0;
			fromY = 0;
			fromX = 0;
			fromAlpha = 0.0F;
			break;
		}
		textView.setText(TextHighlighter.highlight(nextText, "\\{([^\\}]*)\\}",
				Color.RED));
		AnimationSet set = new AnimationSet(false);
		AlphaAnimation alpha = new AlphaAnimation(fromAlpha, toAlpha);
		alpha.setStartOffset(startOffset);
		alpha.setDuration(400L);
		TranslateAnimation translate = new TranslateAnimation(
				fromX, toX, fromY, toY);
		translate.setDuration(400L);
		translate.setStartOffset(startOffset);
		// The phase advances before the new set starts, so the next end callback handles the
		// following step.
		phase = nextPhase;
		set.setAnimationListener(this);
		set.addAnimation(alpha);
		set.addAnimation(translate);
		textView.setAnimation(set);
		textView.startAnimation(set);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
