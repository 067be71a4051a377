/*
 * Pager with exactly three pages. Each page fragment is built by
 * FragmentFactory.createMallTabFragment from its position, 0 to 2.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import androidx.fragment.app.Fragment;

import pj.calvafen.yuefushihua.ui.fragment.FragmentFactory;

public class OrderPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    public OrderPagerAdapter(androidx.fragment.app.FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return FragmentFactory.createMallTabFragment(position);
    }

    @Override
    public int getCount() {
        // A fixed count, so positions passed to getItem run from 0 to 2.
        return 3;
    }

}
