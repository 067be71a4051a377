/*
 * Backs a five-page pager whose fragments FragmentFactory.createChargeRecordFragment builds from
 * the page index. titles supplies one tab label per page, so getCount and the titles array must
 * stay the same length.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import pj.calvafen.yuefushihua.ui.fragment.FragmentFactory;

public class RechargePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    public RechargePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    String[] titles = new String[]{"在线充值", "星河闪付", "幸福家佳", "礼品卡", "转账"};

    @Override
    public Fragment getItem(int position) {
        return FragmentFactory.createChargeRecordFragment(position);
    }

    @Override
    public int getCount() {
        // Matches titles.length; a larger count would make getPageTitle index past the end of the
        // array.
        return 5;
    }

    @androidx.annotation.Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
