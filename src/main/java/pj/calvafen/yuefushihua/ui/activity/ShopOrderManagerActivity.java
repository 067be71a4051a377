/*
 * Shows the shop order lists as tabs over a ViewPager and opens on the tab given in the intent. On
 * start it resets the refresh flag that ShopOrderDetailActivity sets after a cancel or delete.
 */
package pj.calvafen.yuefushihua.ui.activity;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.ui.adapter.OrderTitlePagerAdapter;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.SpUtils;
import event.EventMessage;

//商城订单管理
public class ShopOrderManagerActivity extends BaseActivity {

    @BindView(R.id.TabLayout)
    TabLayout tabLayout;
    @BindView(R.id.ViewPager)
    ViewPager viewpager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shopordermanager;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.theme_color)
                .init();

        // If the "position" extra is absent this is -1; ViewPager clamps a negative item to the
        // first page.
        int position = getIntent().getIntExtra("position", -1);
        // Sets to false the key that ShopOrderDetailActivity.onOrderActionDone sets to true.
        SpUtils.putBoolean("is_need_shop_ordrer_homer_efresh", false);
        viewpager.setAdapter(new OrderTitlePagerAdapter(getSupportFragmentManager()));
        // Keeps up to four pages on each side of the current one alive, so switching tabs does not
        // rebuild them.
        viewpager.setOffscreenPageLimit(4);
        tabLayout.setupWithViewPager(viewpager);
        // false jumps straight to the tab with no scroll animation.
        viewpager.setCurrentItem(position, false);
    }

    @Override
    public boolean needsButterKnife() {
        return true;
    }

    @Override
    public boolean needsEventBus() {
        return true;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        ActivityStack.getInstance().finishTop();
    }

    /**
     * Registered for EventBus, but received events are ignored.
     */
    @Override
    public void handleEvent(EventMessage event) {
    }
}
