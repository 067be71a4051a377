/*
 * Builds a fixed four-tab pager from the first four dictionary entries. Each tab is a goods list
 * fragment from FragmentFactory, keyed by position and the entry's code, and titled by the entry's
 * name.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.ui.fragment.FragmentFactory;

public class TopTabsAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    List<Dict> dictionaries;

    public TopTabsAdapter(FragmentManager fm, List<Dict> dicts) {
        super(fm);
        // subList needs at least four entries and returns a view backed by the passed list, not a
        // copy.
        this.dictionaries = dicts.subList(0, 4);
    }

    @Override
    public Fragment getItem(int position) {
        return FragmentFactory.createGoodsListFragment(position, (dictionaries.get(position).getCode()));
    }

    @Override
    public int getCount() {
        return 4;
    }

    @androidx.annotation.Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return dictionaries.get(position).getName();
    }
}
