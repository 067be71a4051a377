/*
 * ViewPager page-change listener that repaints a row of indicator images and passes every callback
 * on to an optional delegate. The constructor takes the indicator views and a resource array read
 * at index 0 for the unselected image and index 1 for the selected one. Scroll callbacks are only
 * forwarded, and nothing is forwarded while no delegate has been set.
 */
package app.ui.indicator;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * 指示灯
 */
public class PageIndicatorListener implements ViewPager.OnPageChangeListener {
    private ArrayList<ImageView> indicators;
    private int[] imageResIds;
    private ViewPager.OnPageChangeListener delegate;

    /**
     * @param indicators  指示标记集合
     * @param imageResIds 指示标记未选中、选中资源ID
     */
    public PageIndicatorListener(ArrayList<ImageView> indicators, int[] imageResIds) {
        this.indicators = indicators;
        this.imageResIds = imageResIds;

    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
        if (delegate != null) {
            delegate.onPageScrollStateChanged(arg0);
        }

    }

    @Override
    public void onPageScrolled(int pos, float arg1, int arg2) {
        if (delegate != null) {
            delegate.onPageScrolled(pos, arg1, arg2);
        }

    }

    @Override
    public void onPageSelected(int pos) {
        // Every index gets the unselected image except pos, which gets the selected one; with 3
        // indicators and pos 1, views 0 and 2 show imageResIds[0] and view 1 shows imageResIds[1];
        // pos must be a valid index into indicators.
        for (int i = 0; i < indicators.size(); i++) {
            indicators.get(pos).setImageResource(imageResIds[1]);
            if (pos != i) {
                indicators.get(i).setImageResource(imageResIds[0]);
            }
        }
        if (delegate != null) {
            delegate.onPageSelected(pos);
        }
    }

    /**
     * 设置委托接收
     */
    public void setDelegate(ViewPager.OnPageChangeListener delegate) {
        this.delegate = delegate;
    }
}
