// Stand-in for q.rorbin.badgeview.QBadgeView (BadgeView library, not served by Maven Central): a small red count
// drawn over the corner of a target view (through the target's overlay, so its layout is left as it is).
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public class QBadgeView extends View implements Badge {

    /** The badge each target shows: binding a new badge to a target replaces the old one. */
    private static final Map<View, QBadgeView> BOUND = new WeakHashMap<>();

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final BadgeDrawable badgeDrawable = new BadgeDrawable();
    private int badgeNumber;
    private int badgeGravity = Gravity.END | Gravity.TOP;
    private View targetView;

    public QBadgeView(Context context) {
        super(context);
        backgroundPaint.setColor(0xFFE84E40);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                context.getResources().getDisplayMetrics()));
    }

    @Override
    public Badge bindTarget(final View targetView) {
        if (targetView == null) {
            throw new IllegalStateException("targetView can not be null");
        }
        // The badge is drawn on the target's overlay, so the view tree is left as it is; the
        // library instead takes the target out of its parent and puts it, with the badge, into a
        // container view in its place.
        if (this.targetView != null) {
            this.targetView.getOverlay().remove(badgeDrawable);
        }
        QBadgeView previous = BOUND.put(targetView, this);
        if (previous != null && previous != this) {
            targetView.getOverlay().remove(previous.badgeDrawable);
            previous.targetView = null;
        }
        this.targetView = targetView;
        badgeDrawable.setBounds(0, 0, targetView.getWidth(), targetView.getHeight());
        targetView.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (v == QBadgeView.this.targetView) {
                    badgeDrawable.setBounds(0, 0, right - left, bottom - top);
                }
            }
        });
        targetView.getOverlay().add(badgeDrawable);
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNum) {
        this.badgeNumber = badgeNum;
        refresh();
        return this;
    }

    @Override
    public int getBadgeNumber() {
        return badgeNumber;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        float px = isSpValue ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics()) : size;
        textPaint.setTextSize(px);
        refresh();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.badgeGravity = gravity;
        refresh();
        return this;
    }

    @Override
    public void hide(boolean animate) {
        // The animate flag is ignored and the badge simply clears, where the library can play its
        // hide animation first.
        setBadgeNumber(0);
    }

    private void refresh() {
        if (targetView != null) {
            targetView.invalidate();
        }
    }

    /** A number above 99 shows as 99+, a negative number as a plain dot, 0 as nothing. */
    private void drawBadge(Canvas canvas, int width, int height) {
        if (badgeNumber == 0) {
            return;
        }
        String text = badgeNumber < 0 ? "" : badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber);
        float textHeight = textPaint.descent() - textPaint.ascent();
        float badgeHeight = text.isEmpty() ? textHeight / 2 : textHeight + 4;
        float badgeWidth = Math.max(badgeHeight, textPaint.measureText(text) + badgeHeight / 2);
        int horizontal = Gravity.getAbsoluteGravity(badgeGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = badgeGravity & Gravity.VERTICAL_GRAVITY_MASK;
        float left = horizontal == Gravity.LEFT ? 0
                : horizontal == Gravity.CENTER_HORIZONTAL ? (width - badgeWidth) / 2 : width - badgeWidth;
        float top = vertical == Gravity.BOTTOM ? height - badgeHeight
                : vertical == Gravity.CENTER_VERTICAL ? (height - badgeHeight) / 2 : 0;
        rect.set(left, top, left + badgeWidth, top + badgeHeight);
        canvas.drawRoundRect(rect, badgeHeight / 2, badgeHeight / 2, backgroundPaint);
        if (!text.isEmpty()) {
            float baseline = rect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(text, rect.centerX(), baseline, textPaint);
        }
    }

    private class BadgeDrawable extends Drawable {

        @Override
        public void draw(Canvas canvas) {
            drawBadge(canvas, getBounds().width(), getBounds().height());
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
