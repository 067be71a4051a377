/*
 * Draws a coupon-style card: a rounded white card with semicircular notches cut into its top and
 * bottom edges, and a lighter rounded panel inset inside it. The constructors build all three
 * paints once through initPaint, and onDraw reuses them on every frame. onDraw cuts the notches
 * inside an offscreen layer, so the CLEAR paint erases only the card. onSizeChanged makes the
 * view's own background transparent, so only the drawn shapes are visible.
 */
package pj.calvafen.yuefushihua.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.utils.DensityUtils;

public class CouponView extends RelativeLayout {

    private Paint bgPaint;
    private Paint mPaint;
    private Paint rectfPaint;

    public CouponView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public CouponView(Context context) {
        super(context);
        initPaint();
    }
    private void initPaint() {
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(getContext().getResources().getColor(R.color.white));
        bgPaint.setStyle(Paint.Style.FILL);

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(getContext().getResources().getColor(R.color.transparent));//半径颜色和背景一致
        // With CLEAR the paint's color has no effect; every pixel under the circle becomes fully
        // transparent in the current layer.
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        rectfPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rectfPaint.setColor(Color.parseColor("#fdfaf7"));//内部圆角矩形颜色
        rectfPaint.setStyle(Paint.Style.FILL);

    }

    /**
     * The notch radius is in raw pixels, not converted from dp, so its visible size changes with
     * screen density.
     */
    private float mRadius = 10;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF bgRectf = new RectF(0, 0, getWidth(), getHeight());
        // The circles are cleared inside this layer, which is then composited back. Without the
        // layer, CLEAR would also punch through whatever the parent drew beneath the view.
        int layer = canvas.saveLayer(bgRectf, null, Canvas.ALL_SAVE_FLAG);
        canvas.drawRoundRect(bgRectf, DensityUtils.dpToPx(8), DensityUtils.dpToPx(8), bgPaint);
        // The circles are centred exactly on the top edge (y = 0) and the bottom edge, at
        // dp2px(100) from the left, so only their inner halves show as notches.
        canvas.drawCircle(DensityUtils.dp2px(getContext(),100), 0, mRadius, mPaint);
        canvas.drawCircle(DensityUtils.dp2px(getContext(),100), getHeight(), mRadius, mPaint);
        canvas.restoreToCount(layer);
        // The panel is drawn after restoreToCount, so the CLEAR circles never touch it; it is
        // inset by dpToPx(8) on every side.
        RectF rectf = new RectF(DensityUtils.dpToPx(8),DensityUtils.dpToPx(8),getWidth() - DensityUtils.dpToPx(8),getHeight() - DensityUtils.dpToPx(8));
        canvas.drawRoundRect(rectf, DensityUtils.dpToPx(8), DensityUtils.dpToPx(8), rectfPaint);
    }
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
    }

}
