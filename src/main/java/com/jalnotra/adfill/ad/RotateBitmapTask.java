/*
 * Runnable that, when run, turns the given AdFillView from 0 to 90 degrees with the bitmap, and
 * does nothing if the bitmap is null.
 */
package com.jalnotra.adfill.ad;

import android.graphics.Bitmap;

final class RotateBitmapTask implements Runnable {
	private AdFillView adView;
	private Bitmap bitmap;

	RotateBitmapTask(AdFillView adView, Bitmap bitmap) {
		this.adView = adView;
		this.bitmap = bitmap;
	}

	@Override
	public final void run() {
		if (bitmap != null) {
			adView.applyRotation(adView, 0, 90, bitmap);
		}
	}

}
