/*
 * Supplies exactly two fragment pages, each a PagerFragment built from its page index and one
 * shared filter string, with a fixed title per page.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import pj.calvafen.yuefushihua.ui.fragment.PagerFragment;

public class FPPagerAdapter extends FragmentPagerAdapter {

    String[] titles = new String[]{"申请中发票","已开具发票"};
    /**
     * Stays empty when the constructor receives null, so pages never get a null filter.
     */
    private String filter = "";

    public FPPagerAdapter(FragmentManager fm,String filter) {
        super(fm);
        if (filter!=null) {
            this.filter = filter;
        }
    }

    @Override
    public Fragment getItem(int position) {
        return PagerFragment.newInstance(position,filter);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
