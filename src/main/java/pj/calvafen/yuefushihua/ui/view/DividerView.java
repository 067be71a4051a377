/*
 * Draws one dashed line through the middle of the view, either horizontal or vertical. The
 * constructor reads the dash length, gap, stroke width, color and orientation from the DividerView
 * attributes and builds them into a single stroke Paint. onDraw draws with that Paint, and
 * setBgColor changes its color later and redraws.
 */
package pj.calvafen.yuefushihua.ui.view;

import androidx.annotation.NonNull;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import pj.calvafen.yuefushihua.R;

/**
 * 类描述:虚线
 */
public class DividerView extends View {

    /**
     * onDraw checks only for HORIZONTAL; any other orientation value, not just 1, draws a vertical
     * line.
     */
    public static int ORIENTATION_HORIZONTAL = 0;
    public static int ORIENTATION_VERTICAL = 1;

    private Paint mPaint;
    private int orientation;


    public DividerView(Context context) {
        this(context, null);
    }

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 读取DividerView的自定义属性
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DividerView, 0, 0);
        int dashWidth,dashGap,hatchWidth,hatchColor;
        try {
            // 取第一个xml中的值，取不到就给默认值5
            dashWidth = ta.getDimensionPixelSize(0, 5);
            dashGap = ta.getDimensionPixelSize(1, 5);
            hatchWidth = ta.getDimensionPixelSize(2, 3);
            hatchColor = ta.getColor(3, Color.BLACK);
            orientation = ta.getInt(4, ORIENTATION_HORIZONTAL);
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            ta.recycle();
        }
        /* * 虚线*/
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(hatchColor);
        //直线
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(hatchWidth);
        // The intervals alternate drawn and blank lengths, and phase 0 starts the line with a full
        // dash.
        mPaint.setPathEffect(new DashPathEffect(new float[]{dashWidth, dashGap}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (orientation == ORIENTATION_HORIZONTAL) {//水平方向虚线
            float radio = 0.5f;
            // A stroke is centred on its path, so half the height puts the line in the vertical
            // middle.
            float y = getHeight() * radio;
            canvas.drawLine(0, y, getWidth(), y, mPaint);
        } else {//竖直方向的虚线
            float radio = 0.5f;
            float x = getWidth() * radio;
            canvas.drawLine(x, 0, x, getHeight(), mPaint);
        }
    }

    // 动态设置虚线颜色
    public void setBgColor(@NonNull int color) {
        // The color is changed on the shared Paint, and invalidate makes onDraw run again with it.
        mPaint.setColor(color);
        invalidate();
    }
}
