/*
 * Arranges children left to right in rows, starting a new row when a child would cross the right
 * padding. onMeasure measures each child unconstrained, computes its bounds and stores them in
 * map, keyed by the view. onLayout only applies those stored bounds, so it relies on a prior
 * onMeasure, and a child with no entry is not positioned.
 */
package pj.calvafen.yuefushihua.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Hashtable;

/**
 * 自定义ViewGroup,实现标签控件的流布局.
 */

public class FlowLayout extends LinearLayout {

    Hashtable map = new Hashtable();
    int mLeft;
    int mTop;
    int mRight;
    int mBottom;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, int i, int id) {
        super(context);
    }


    public FlowLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }


    /**
     * Recursively adds up the widths of the i children before child id in the same row, plus a 5px
     * gap after each, starting from the left padding. For example, with padding 10 and widths 40
     * and 60, getPosition(2, q) = 10 + 45 + 65 = 120.
     */
    public int getPosition(int i, int id) {

        if (i > 0) {
            return this.getPosition(i - 1, id - 1) + getChildAt(id - 1).getMeasuredWidth() + 5;

        } else {
            return getPaddingLeft();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0, j = getChildCount(); i < j; i++) {
            View view = getChildAt(i);
            ChildBounds childBounds = (ChildBounds) this.map.get(view);
            if (null != childBounds) {
                view.layout(childBounds.left, childBounds.top, childBounds.right, childBounds.bottom);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        mLeft = 0;
        mRight = 0;
        // The first row starts at y = 5; the top padding is not used.
        mTop = 5;
        mBottom = 0;

        int lastTop = 0;
        int rowStart = 0;
        for (int q = 0; q < count; q++) {
            View view = getChildAt(q);

            // Measuring with (0, 0) is UNSPECIFIED, so each child reports its preferred size and
            // its layout params are ignored.
            view.measure(0, 0);
            int measureHeight = view.getMeasuredHeight();

            ChildBounds childBounds = new ChildBounds();
            mLeft = getPosition(q - rowStart, q);
            mRight = mLeft + view.getMeasuredWidth();

            // 当前行放不下时换行
            if (mRight + getPaddingRight() > width) {
                rowStart = q;
                mLeft = getPaddingLeft();
                mRight = mLeft + view.getMeasuredWidth();
                // The new row starts below the previous row's top by the wrapping child's own
                // height plus 5, not by the tallest child in the previous row.
                mTop = lastTop + measureHeight + 5;
            }
            mBottom = mTop + view.getMeasuredHeight();
            lastTop = mTop;
            childBounds.left = mLeft;
            childBounds.top = mTop;
            childBounds.right = mRight;
            childBounds.bottom = mBottom;
            this.map.put(view, childBounds);
        }
        // The height is the bottom of the last child, with no bottom padding added; with no
        // children it stays 0.
        setMeasuredDimension(width, mBottom);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children added without params get width and height 0.
        return new LayoutParams(0, 0);
    }

    private class ChildBounds {
        int left;
        int top;
        int right;
        int bottom;
    }
}
