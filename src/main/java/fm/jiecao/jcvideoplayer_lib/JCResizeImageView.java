/*
 * An ImageView that measures itself to keep the aspect ratio of a video size given through
 * setVideoSize, fitted inside the parent's MeasureSpecs. Until both dimensions are positive, it
 * measures like a plain view through getDefaultSize. A rotation of 90 or 270 degrees swaps the
 * incoming specs so the fitted box matches the turned view. Both setters request a new layout only
 * when the value changes.
 */
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.widget.ImageView;

public class JCResizeImageView extends ImageView {

	protected static final String TAG = "JCResizeImageView";
	protected static final boolean DEBUG = false;

	/**
	 * Starts at 0x0 and never becomes null, since setVideoSize rejects null.
	 */
	protected Point videoSize;

	public JCResizeImageView(Context context) {
		super(context);

		initVideoSize();
	}

	public JCResizeImageView(Context context, AttributeSet attrs) {
		super(context, attrs);

		initVideoSize();
	}

	protected void initVideoSize() {
		videoSize = new Point(0, 0);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The cast truncates, so 90.7 counts as 90, while -90 matches neither case.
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

				// Cross-multiplying compares ratios without division. Example: source 1920x1080 in
				// an exact 1000x1000 box gives 1,920,000 > 1,080,000, so height = 1000 * 1080 /
				// 1920 = 562 and width stays 1000.
				if (sourceWidth * height < width * sourceHeight) {
					width = height * sourceWidth / sourceHeight;
				} else if (sourceWidth * height > width * sourceHeight) {
					height = width * sourceHeight / sourceWidth;
				}

			} else if (widthMode == MeasureSpec.EXACTLY) {
				width = widthSize;
				// Integer division truncates, so sizes can fall one pixel short of the exact
				// ratio.
				height = width * sourceHeight / sourceWidth;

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
				// With no exact side, the view starts from the video size and shrinks it by any
				// AT_MOST limits. Height is checked first, and a later width clamp can shrink
				// height again.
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
		// Point.equals compares x and y, so setting the same size again does nothing.
		if (videoSize != null && !this.videoSize.equals(videoSize)) {
			this.videoSize = videoSize;
			requestLayout();
		}
	}

}
