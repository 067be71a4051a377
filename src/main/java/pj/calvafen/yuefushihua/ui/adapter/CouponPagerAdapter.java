/*
 * Supplies two coupon tabs to a view pager. Each page's fragment comes from FragmentFactory using
 * the tab position and the type given at construction, and the titles come from a fixed two-entry
 * array.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import pj.calvafen.yuefushihua.ui.fragment.FragmentFactory;

public class CouponPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    String[] titles = new String[]{"优惠券", "非油券"};
    private String type;

    public CouponPagerAdapter(FragmentManager fm, String type) {
        super(fm);
        this.type = type;
    }

    @Override
    public Fragment getItem(int position) {
        return FragmentFactory.createCouponFragment(position, type);
    }

    @Override
    public int getCount() {
        // Must not exceed the length of titles, because getPageTitle indexes that array directly
        // by position.
        return 2;
    }


    @Override
    @Nullable
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }


}
