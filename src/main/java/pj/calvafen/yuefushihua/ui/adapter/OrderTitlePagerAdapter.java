/*
 * Order-management pager whose pages come from FragmentFactory.createShopOrderManagerFragment. The
 * titles array drives both the page count and the tab labels.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import androidx.fragment.app.Fragment;

import androidx.annotation.Nullable;
import pj.calvafen.yuefushihua.ui.fragment.FragmentFactory;

public class OrderTitlePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    /**
     * Each entry adds a page, and its index is the position passed to the factory. Adding a title
     * therefore adds a page at that position.
     */
    String[] titles = {"全部","待付款","待发货","待收货"};
    public OrderTitlePagerAdapter(androidx.fragment.app.FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return FragmentFactory.createShopOrderManagerFragment(position);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Relies on getCount being titles.length, so position is always within the array.
        return titles[position];
    }
}
