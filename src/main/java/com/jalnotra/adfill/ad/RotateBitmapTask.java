package com.jalnotra.adfill.ad;

import android.graphics.Bitmap;

final class RotateBitmapTask implements Runnable {
	private AdFillView adview;
	private Bitmap msg;

	RotateBitmapTask(AdFillView adview, Bitmap msg) {
		this.adview = adview;
		this.msg = msg;
	}

	@Override
	public final void run() {
		// A null bitmap skips the rotation. Otherwise this view turns from 0 to 90 degrees.
		if (msg != null) {
			adview.applyRotation(adview, 0, 90, msg);
		}
	}

}
