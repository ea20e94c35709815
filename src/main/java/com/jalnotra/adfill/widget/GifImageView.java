package com.jalnotra.adfill.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.view.View;

import java.io.InputStream;

/**
 * Plays an animated GIF in a loop. The GIF is decoded with Movie and drawn centred, scaled to
 * fit inside the view (FIT) or to fill it with the overflow cropped (COVER).
 */
@SuppressWarnings("deprecation")
public class GifImageView extends View {

	public enum ScaleMode {
		/** The whole GIF is visible; spare space stays empty. */
		FIT,
		/** The GIF fills the view; what does not fit is cut off. */
		COVER
	}

	private Movie movie = null;
	private long movieStart = 0;
	private int requestedWidth = 0;
	private int requestedHeight = 0;
	private ScaleMode scaleMode = ScaleMode.FIT;

	public GifImageView(Context context) {
		super(context);
		// Movie draws through a software canvas only
		setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	}

	/**
	 * Decodes the whole stream and starts playing from the first frame. Data that is not a GIF
	 * leaves the view empty.
	 */
	public void setGifImage(InputStream inputStream) {
		movie = inputStream != null ? Movie.decodeStream(inputStream) : null;
		movieStart = 0;
		requestLayout();
		invalidate();
	}

	/** Size in pixels the view asks for when measured; 0 or less falls back to the GIF's size. */
	public void setSize(int width, int height) {
		requestedWidth = width;
		requestedHeight = height;
		requestLayout();
		invalidate();
	}

	public void setScaleMode(ScaleMode scaleMode) {
		this.scaleMode = scaleMode;
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = requestedWidth;
		int height = requestedHeight;
		if ((width <= 0 || height <= 0) && movie != null) {
			width = movie.width();
			height = movie.height();
		}
		if (width <= 0 || height <= 0) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		}
		setMeasuredDimension(resolveSize(width, widthMeasureSpec),
				resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (movie == null || movie.width() <= 0 || movie.height() <= 0)
			return;
		int viewWidth = getWidth();
		int viewHeight = getHeight();
		if (viewWidth <= 0 || viewHeight <= 0)
			return;

		long now = SystemClock.uptimeMillis();
		if (movieStart == 0)
			movieStart = now;
		int duration = movie.duration();
		movie.setTime(duration > 0 ? (int) ((now - movieStart) % duration) : 0);

		float scaleX = (float) viewWidth / movie.width();
		float scaleY = (float) viewHeight / movie.height();
		float scale = scaleMode == ScaleMode.COVER ? Math.max(scaleX, scaleY)
				: Math.min(scaleX, scaleY);
		// centre the scaled frame; for COVER the offsets are negative and the clip crops
		float left = (viewWidth - movie.width() * scale) / 2.0f;
		float top = (viewHeight - movie.height() * scale) / 2.0f;

		int saved = canvas.save();
		canvas.clipRect(0, 0, viewWidth, viewHeight);
		canvas.translate(left, top);
		canvas.scale(scale, scale);
		movie.draw(canvas, 0, 0);
		canvas.restoreToCount(saved);

		// a single-frame GIF has duration 0 and needs no further frames
		if (duration > 0)
			invalidate();
	}
}
