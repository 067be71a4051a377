/*
 * Draws five stars in equal horizontal slots, painting each one gray and then gold, clipped to the
 * part of the mark that falls on that star. A touch turns its x position into a mark and passes it
 * to setStarMark, which rounds, clamps, notifies the listener and redraws. setUnDraw switches the
 * touch path off.
 */
package pj.calvafen.yuefushihua.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 五星评分控件：触摸改变评分（setUnDraw 后只显示），可只取整数星
 */
public class StarBar extends View {
    private static final int STAR_COUNT = 5;

    /**
     * Clamped to the range 0 to STAR_COUNT; it has a fractional part only when integerMark is
     * false.
     */
    private float starMark = 0f;
    /**
     * Defaults to true, so touches and setStarMark round up to whole stars unless this is turned
     * off.
     */
    private boolean integerMark = true;
    private boolean touchable = true;
    private OnStarChangeListener onStarChangeListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();

    public interface OnStarChangeListener {
        void onStarChange(float mark);
    }

    public StarBar(Context context) {
        super(context);
    }

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnStarChangeListener(OnStarChangeListener listener) {
        this.onStarChangeListener = listener;
    }

    /**
     * true 时评分取整（向上取整到整颗星）
     */
    public void setIntegerMark(boolean integerMark) {
        this.integerMark = integerMark;
    }

    /**
     * 设置评分 0~5
     */
    public void setStarMark(float mark) {
        if (integerMark) {
            // Rounds up before clamping: 2.1 becomes 3, and 0 stays 0.
            mark = (float) Math.ceil(mark);
        }
        starMark = Math.max(0f, Math.min(STAR_COUNT, mark));
        // Fires on every call, including each move event during a drag, even when the mark has not
        // changed.
        if (onStarChangeListener != null) {
            onStarChangeListener.onStarChange(starMark);
        }
        invalidate();
    }

    public float getStarMark() {
        return starMark;
    }

    /**
     * 不可触摸修改评分
     */
    public void setUnDraw() {
        touchable = false;
    }

    /**
     * The side of a star is the smaller of the content height and one fifth of the content width,
     * and never less than 1 pixel.
     */
    private float starSize() {
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        int w = (getWidth() - getPaddingLeft() - getPaddingRight()) / STAR_COUNT;
        return Math.max(1, Math.min(h, w));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without an exact spec the view asks for 20dp stars with quarter-size gaps between them:
        // at density 2 that is 40px stars and 10px gaps, 240px wide plus padding.
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        int gap = size / 4;
        int width = resolveSize(size * STAR_COUNT + gap * (STAR_COUNT - 1) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = starSize();
        float step = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) STAR_COUNT;
        for (int i = 0; i < STAR_COUNT; i++) {
            // Centers the star horizontally in its slot; every star is aligned to the top padding.
            float left = getPaddingLeft() + i * step + (step - size) / 2;
            float top = getPaddingTop();
            buildStar(left, top, size);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.parseColor("#DDDDDD"));
            canvas.drawPath(starPath, paint);
            // Part of star i that the mark covers, clamped to 0..1: a mark of 3.5 fills stars 0 to
            // 2 fully, star 3 half and star 4 not at all.
            float fill = Math.max(0f, Math.min(1f, starMark - i));
            if (fill > 0) {
                canvas.save();
                // The clip keeps only the left fill fraction for the gold pass; save and restore
                // remove the clip before the next star.
                canvas.clipRect(left, top, left + size * fill, top + size);
                paint.setColor(Color.parseColor("#FFB400"));
                canvas.drawPath(starPath, paint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float left, float top, float size) {
        starPath.reset();
        float cx = left + size / 2;
        float cy = top + size / 2;
        float outer = size / 2;
        // Ten vertices alternate between the outer and inner radius every 36 degrees, starting
        // straight up, which gives five points; the inner radius is 40% of the outer.
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchable) {
            return super.onTouchEvent(event);
        }
        // The mark is x divided by the slot width: a content width of 200 gives step 40, so x = 90
        // gives 2.25, which integer mode rounds up to 3.
        float step = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) STAR_COUNT;
        float x = event.getX() - getPaddingLeft();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // A zero step, as before layout, would divide by zero, so the mark is left
                // unchanged.
                if (step > 0) {
                    setStarMark(x / step);
                }
                // Consuming ACTION_DOWN keeps the following move and up events coming to this
                // view.
                return true;
        }
        return super.onTouchEvent(event);
    }
}
