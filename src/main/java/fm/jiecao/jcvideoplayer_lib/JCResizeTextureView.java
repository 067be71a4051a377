/*
 * A TextureView with the same aspect-fitting measurement as JCResizeImageView, driven by
 * setVideoSize and rotation. It adds a ready flag, false until markReady is called, that gates all
 * three getBitmap overloads: before then each returns null without reading the texture.
 */
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.TextureView;

public class JCResizeTextureView extends TextureView {

	protected static final String TAG = "JCResizeTextureView";
	protected static final boolean DEBUG = false;

	/**
	 * Starts at 0x0 and is never null, since setVideoSize ignores null.
	 */
	protected Point videoSize;
	/**
	 * Set only by markReady; nothing in this class clears it.
	 */
	protected boolean ready;

	public JCResizeTextureView(Context context) {
		super(context);

		initVideoSize();
	}

	public JCResizeTextureView(Context context, AttributeSet attrs) {
		super(context, attrs);

		initVideoSize();
	}

	private void initVideoSize() {
		videoSize = new Point(0, 0);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The cast truncates the float rotation, so only values from 90 up to just under 91, or
		// from 270 up to just under 271, swap the specs.
		int rotation = (int) getRotation();

		// Swap the specs when the view is turned sideways
		final boolean inverted = rotation == 90 || rotation == 270;
		final int widthSpec = inverted ? heightMeasureSpec : widthMeasureSpec;
		final int heightSpec = inverted ? widthMeasureSpec : heightMeasureSpec;
		final Point size = videoSize;
		final int sourceWidth = size.x;
		final int sourceHeight = size.y;

		int width = getDefaultSize(sourceWidth, widthSpec);
		int height = getDefaultSize(sourceHeight, heightSpec);

		if (sourceWidth > 0 && sourceHeight > 0) {
			final int widthMode = MeasureSpec.getMode(widthSpec);
			final int widthSize = MeasureSpec.getSize(widthSpec);
			final int heightMode = MeasureSpec.getMode(heightSpec);
			final int heightSize = MeasureSpec.getSize(heightSpec);

			if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
				width = widthSize;
				height = heightSize;

				// Example: a portrait source of 480x640 in an exact 800x800 box gives 384,000 <
				// 512,000, so width = 800 * 480 / 640 = 600 and height stays 800.
				if (sourceWidth * height < width * sourceHeight) {
					width = height * sourceWidth / sourceHeight;
				} else if (sourceWidth * height > width * sourceHeight) {
					height = width * sourceHeight / sourceWidth;
				}

			} else if (widthMode == MeasureSpec.EXACTLY) {
				width = widthSize;
				// Height follows from the exact width, e.g. 1920x1080 at width 1080 gives 1080 *
				// 1080 / 1920 = 607.
				height = width * sourceHeight / sourceWidth;

				// Continuing the 1920x1080 case with AT_MOST 500: 607 > 500, so height becomes 500
				// and width becomes 500 * 1920 / 1080 = 888.
				if (heightMode == MeasureSpec.AT_MOST && height > heightSize) {
					height = heightSize;
					width = height * sourceWidth / sourceHeight;
				}

			} else if (heightMode == MeasureSpec.EXACTLY) {
				height = heightSize;
				width = height * sourceWidth / sourceHeight;

				if (widthMode == MeasureSpec.AT_MOST && width > widthSize) {
					width = widthSize;
					height = width * sourceHeight / sourceWidth;
				}

			} else {
				// Starts from the raw video size; the two AT_MOST clamps below run in order,
				// height first.
				width = sourceWidth;
				height = sourceHeight;

				if (heightMode == MeasureSpec.AT_MOST && height > heightSize) {
					height = heightSize;
					width = height * sourceWidth / sourceHeight;
				}

				if (widthMode == MeasureSpec.AT_MOST && width > widthSize) {
					width = widthSize;
					height = width * sourceHeight / sourceWidth;
				}
			}
		}

		setMeasuredDimension(width, height);
	}

	@Override
	public void setRotation(float rotation) {
		if (rotation != getRotation()) {
			super.setRotation(rotation);
			requestLayout();
		}
	}

	public void setVideoSize(Point videoSize) {
		// Equal sizes are a no-op, so repeated calls with the same Point value trigger no layout
		// pass.
		if (videoSize != null && !this.videoSize.equals(videoSize)) {
			this.videoSize = videoSize;
			requestLayout();
		}
	}

	@Override
	public Bitmap getBitmap() {
		// Before markReady this returns null; callers must handle the null.
		if(ready){
			return super.getBitmap();
		}
		return null;
	}

	@Override
	public Bitmap getBitmap(Bitmap bitmap) {
		if(ready){
			return super.getBitmap(bitmap);
		}
		return null;
	}

	@Override
	public Bitmap getBitmap(int width, int height) {
		if(ready){
			return super.getBitmap(width, height);
		}
		return null;
	}

	/**
	 * One-way switch that enables the getBitmap overloads.
	 */
	public void markReady() {
		ready = true;
	}
}
