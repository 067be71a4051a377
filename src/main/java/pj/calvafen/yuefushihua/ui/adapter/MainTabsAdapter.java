package pj.calvafen.yuefushihua.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import pj.calvafen.yuefushihua.ui.fragment.FragmentFactory;

public class MainTabsAdapter extends androidx.fragment.app.k_2 {

    public MainTabsAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment a(int position) {
        return FragmentFactory.createDbIconFragment(position);
    }

    @Override
    public int getCount() {
        // Always four pages, and positions 0 to 3 go straight to
        // FragmentFactory.createDbIconFragment.
        return 4;
    }
}
