/*
 * A ViewPager that ignores swipes: it never intercepts touches, so child views still receive them,
 * and it never consumes its own, so pages change only through setCurrentItem.
 */
package pj.calvafen.yuefushihua.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 禁止手势滑动的 ViewPager，页面只由底部 RadioGroup 切换（setCurrentItem）
 */
public class XViewPager extends ViewPager {

    public XViewPager(Context context) {
        super(context);
    }

    public XViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
