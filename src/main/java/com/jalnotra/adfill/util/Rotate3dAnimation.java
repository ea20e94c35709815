package com.jalnotra.adfill.util;

import android.graphics.Bitmap;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.widget.ImageView;

import com.jalnotra.adfill.ad.KyAdBaseView;

/**
 * Turns a view about the Y axis through its centre, from fromDegrees to toDegrees, and moves it
 * along Z at the same time. With reverse the view moves from 0 to depthZ away from the viewer,
 * otherwise from depthZ back to 0.
 */
public class Rotate3dAnimation extends Animation {
	private final float fromDegrees;
	private final float toDegrees;
	private final float centerX;
	private final float centerY;
	private final float depthZ;
	private final boolean reverse;
	private Camera camera;

	public Rotate3dAnimation(float fromDegrees, float toDegrees, float centerX,
			float centerY, float depthZ, boolean reverse) {
		this.fromDegrees = fromDegrees;
		this.toDegrees = toDegrees;
		this.centerX = centerX;
		this.centerY = centerY;
		this.depthZ = depthZ;
		this.reverse = reverse;
	}

	@Override
	public void initialize(int width, int height, int parentWidth, int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);
		camera = new Camera();
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		float degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime;
		Matrix matrix = t.getMatrix();

		camera.save();
		if (reverse) {
			camera.translate(0.0f, 0.0f, depthZ * interpolatedTime);
		} else {
			camera.translate(0.0f, 0.0f, depthZ * (1.0f - interpolatedTime));
		}
		camera.rotateY(degrees);
		camera.getMatrix(matrix);
		camera.restore();

		// rotate about the centre instead of the top-left corner
		matrix.preTranslate(-centerX, -centerY);
		matrix.postTranslate(centerX, centerY);
	}

	/**
	 * Set on the first half of a flip (0 to 90 degrees). When it ends, the next bitmap goes into
	 * the view's image (ICONID) and the view turns on from 90 to 180 degrees, where it stays.
	 * The bitmap must already be mirrored horizontally, since at 180 degrees the view shows it
	 * mirrored again.
	 */
	public static class RotationEndListener implements Animation.AnimationListener {
		private final KyAdBaseView view;
		private final Bitmap next;

		public RotationEndListener(KyAdBaseView view, Bitmap next) {
			this.view = view;
			this.next = next;
		}

		@Override
		public void onAnimationStart(Animation animation) {
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
		}

		@Override
		public void onAnimationEnd(final Animation animation) {
			// Posted so the second half does not start while the view is still finishing the
			// first one.
			view.post(new Runnable() {
				public void run() {
					View image = view.findViewById(KyAdBaseView.ICONID);
					if (image instanceof ImageView) {
						((ImageView) image).setImageBitmap(next);
					}
					float depth = animation instanceof Rotate3dAnimation
							? ((Rotate3dAnimation) animation).depthZ : 0.0f;
					Rotate3dAnimation rotation = new Rotate3dAnimation(90, 180,
							view.getWidth() / 2.0f, view.getHeight() / 2.0f, depth, false);
					rotation.setDuration(animation.getDuration());
					rotation.setFillAfter(true);
					rotation.setInterpolator(new DecelerateInterpolator());
					view.startAnimation(rotation);
				}
			});
		}
	}
}
