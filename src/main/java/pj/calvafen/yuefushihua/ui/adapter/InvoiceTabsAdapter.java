/*
 * Provides a fixed two-tab pager for invoice records. Each tab is a record list fragment from
 * FragmentFactory, keyed by tab position and a type string shared by both tabs.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import pj.calvafen.yuefushihua.ui.fragment.FragmentFactory;

/**
 *  发票界面的选项卡Adapter
 */
public class InvoiceTabsAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    String[] titles = {"申请中发票", "已开具发票"};
    private String type = "";

    public InvoiceTabsAdapter(FragmentManager fm, String type) {
        super(fm);
        // A null type keeps the empty-string default, so the fragments never receive null.
        if(type == null)return;
        this.type = type;
    }

    @Override
    public Fragment getItem(int position) {
        return FragmentFactory.createFpRecordListFragment(position, type);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @androidx.annotation.Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
