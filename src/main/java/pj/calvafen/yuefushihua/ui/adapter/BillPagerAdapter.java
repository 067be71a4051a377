/*
 * Supplies five tabbed pages, each a PagerFragment built from its tab index, with a fixed title
 * for each tab.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import pj.calvafen.yuefushihua.ui.fragment.PagerFragment;

public class BillPagerAdapter extends FragmentPagerAdapter {
    String[] titles = {"在线充值", "惠通闪付", "幸福家佳", "礼品卡", "转账"};

    public BillPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return PagerFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        // Must match the length of titles, since getPageTitle indexes that array by position.
        return 5;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

}
