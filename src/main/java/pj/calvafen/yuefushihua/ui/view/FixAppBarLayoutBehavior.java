/*
 * AppBarLayout behavior that stops a fling (a non-touch nested scroll) once the app bar has
 * already reached either end of its range. Both nested-scroll callbacks let the default behavior
 * run first. They then pass a vertical delta to stopNestedScrollIfNeeded, which compares the
 * current offset against the range limits.
 */
package pj.calvafen.yuefushihua.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 类描述:
 * 与AppBarLayout相关的滑动冲突
 */
public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {


    public FixAppBarLayoutBehavior() {
        super();
    }

    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        // 在这个方法中处理滑动冲突的逻辑
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // The full dy is passed here, before the scrolling child has taken any of it.
        stopNestedScrollIfNeeded( dy,child,  target,  type);
    }
    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // Only the part the scrolling child could not use is checked.
        stopNestedScrollIfNeeded(dyUnconsumed, child, target,type);
    }

    private void stopNestedScrollIfNeeded(int dy, AppBarLayout abl, View target, int type) {
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            final int curOffset = getTopAndBottomOffset();
            // Offset 0 means fully expanded, and -getTotalScrollRange means fully collapsed. For
            // example, with a range of 300, an offset of -300 and dy = 5 stops the fling. Touch
            // scrolls are never stopped.
            if ((dy < 0 && curOffset == 0) || (dy > 0 && curOffset == -abl.getTotalScrollRange()))
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
        }
    }
}
