/*
 * Hosts the shopping cart as a single screen: it tints the status bar with the theme color and
 * places a new ShopCarFragment in the frameLayout container, leaving all cart behaviour to that
 * fragment. It subscribes to no events, so handleEvent stays empty.
 */
package pj.calvafen.yuefushihua.ui.activity;

import com.gyf.immersionbar.ImmersionBar;

import event.EventMessage;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.ui.fragment.ShopCarFragment;

public class ShopCarActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_car;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.theme_color).init();
        // replace drops any fragment the container already held, so each run of initView shows a
        // fresh ShopCarFragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, new ShopCarFragment()).commit();
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean needsButterKnife() {
        return true;
    }

    @Override
    public boolean needsEventBus() {
        return false;
    }

    @Override
    public void handleEvent(EventMessage event) {

    }
}
