package pj.calvafen.yuefushihua.ui.adapter;

import androidx.fragment.app.Fragment;

import a.i0_2;
import pj.calvafen.yuefushihua.ui.fragment.FragmentFactory;

/**
 * Page count comes from titles, so adding a title adds a page. The factory must then accept the
 * new index.
 */
public class OrderTitlePagerAdapter extends androidx.fragment.app.k_2 {
    String[] titles = {"全部","待付款","待发货","待收货"};
    public OrderTitlePagerAdapter(androidx.fragment.app.g_2 fm) {
        super(fm);
    }

    @Override
    public Fragment a(int position) {
        return FragmentFactory.createShopOrderManagerFragment(position);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @i0_2
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
