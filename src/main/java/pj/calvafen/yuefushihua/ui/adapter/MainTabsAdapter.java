/*
 * Supplies four main pages, each created by FragmentFactory.createDbIconFragment from its
 * position, 0 to 3; no page titles are provided.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import pj.calvafen.yuefushihua.ui.fragment.FragmentFactory;

public class MainTabsAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    public MainTabsAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return FragmentFactory.createDbIconFragment(position);
    }

    @Override
    public int getCount() {
        return 4;
    }
}
