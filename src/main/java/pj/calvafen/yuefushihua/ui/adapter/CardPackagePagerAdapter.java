/*
 * Supplies two tabbed pages, each a PagerFragment built from its tab index plus the type string
 * given at construction, with a fixed title for each tab.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import pj.calvafen.yuefushihua.ui.fragment.PagerFragment;

public class CardPackagePagerAdapter extends FragmentPagerAdapter {
    String[] titles = {"优惠券", "礼品卡"};
    private String type;

    public CardPackagePagerAdapter(FragmentManager fm, String type) {
        super(fm);
        this.type = type;
    }

    @Override
    public Fragment getItem(int position) {
        return PagerFragment.newInstance(position, type);
    }

    @Override
    public int getCount() {
        // Kept equal to the length of titles, which getPageTitle indexes by position.
        return 2;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

}
