/*
 * Builds a tab pager whose first page is a fixed "推荐" tab, followed by one page per category Dict.
 * Each page is a recommended-goods list fragment created by FragmentFactory.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.ui.fragment.FragmentFactory;

public class CategoryTabsAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    private List<Dict> categories;

    public CategoryTabsAdapter(FragmentManager fm, List<Dict> categoryList) {
        super(fm);
        this.categories = categoryList;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions are shifted by one because of the leading tab: page 0 uses code "-1", and with
        // three categories page 2 uses categories.get(1).
        return FragmentFactory.createRecommendGoodsListFragment(position,
                position == 0 ? "-1" : categories.get(position - 1).getCode());
    }

    @Override
    public int getCount() {
        return categories.size() + 1;
    }

    @androidx.annotation.Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? "推荐" : categories.get(position - 1).getName();
    }
}
