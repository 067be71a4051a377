// Stand-in for com.rd.PageIndicatorView (PageIndicatorView, not served by Maven Central): follows the
// ViewPager named by its piv_viewPager attribute and draws one dot per page, the shown page's dot brighter.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class PageIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private int viewPagerId = View.NO_ID;
    private ViewPager viewPager;
    private int count;
    private int selection;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 4 * context.getResources().getDisplayMetrics().density;
        // Only piv_viewPager is read; the library's other attributes such as piv_radius,
        // piv_selectedColor and piv_unselectedColor are ignored, so the size and colours stay
        // fixed here.
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("piv_viewPager".equals(attrs.getAttributeName(i))) {
                    viewPagerId = attrs.getAttributeResourceValue(i, View.NO_ID);
                }
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewPager == null && viewPagerId != View.NO_ID) {
            ViewParent parent = getParent();
            View found = parent instanceof View ? ((View) parent).findViewById(viewPagerId) : null;
            if (found instanceof ViewPager) {
                follow((ViewPager) found);
            }
        }
    }

    private void follow(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selection = position;
                updateCount();
            }
        });
        pager.addOnAdapterChangeListener(new ViewPager.OnAdapterChangeListener() {
            @Override
            public void onAdapterChanged(ViewPager pager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
                updateCount();
            }
        });
        selection = pager.getCurrentItem();
        updateCount();
    }

    private void updateCount() {
        PagerAdapter adapter = viewPager.getAdapter();
        int newCount = adapter == null ? 0 : adapter.getCount();
        if (newCount != count) {
            count = newCount;
            requestLayout();
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (count * radius * 4) + getPaddingLeft() + getPaddingRight();
        int height = (int) (radius * 4) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float spacing = radius * 4;
        float start = (getWidth() - spacing * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            // The highlight jumps straight to the new page's dot, whereas the library animates the
            // change in the style its piv_animationType names.
            paint.setColor(i == selection ? 0xFF01C8B3 : 0xFFCCCCCC);
            canvas.drawCircle(start + i * spacing, getHeight() / 2f, radius, paint);
        }
    }
}
