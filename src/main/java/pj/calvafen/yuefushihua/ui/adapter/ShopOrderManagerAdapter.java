/*
 * Supplies the pages of an order tab bar. The titles array sets both the page count and each tab's
 * label, and each page is a PagerFragment built from its index.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import pj.calvafen.yuefushihua.ui.fragment.PagerFragment;

public class ShopOrderManagerAdapter extends FragmentPagerAdapter {

    String[] titles = new String[]{"全部", "待付款", "待发货", "待收货"};

    public ShopOrderManagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for a page only when it holds no fragment for that position.
        // The index, from 0 to 3, is the only value PagerFragment receives.
        return PagerFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
