/*
 * Shows invoice records as tabs. initView reads the "orderID" extra and gives it to
 * InvoiceTabsAdapter, whose pages fill the ViewPager. The TabLayout takes its tabs from that
 * pager. The title bar offers back and a link that opens InvoiceRiseListActivity.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;

import event.EventMessage;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.ui.adapter.InvoiceTabsAdapter;
import pj.calvafen.yuefushihua.utils.ActivityStack;

/***
 * 开票纪录
 */
public class FPRecordListActivity extends BaseActivity {

    /**
     * Starts empty and is replaced in initView by the "orderID" extra, which is null when the
     * extra is absent.
     */
    private String orderId = "";
    @BindView(R.id.TabLayout)
    TabLayout tabLayout;
    @BindView(R.id.ViewPager)
    ViewPager viewpager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fprecordlist;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.theme_color).init();
        orderId = getIntent().getStringExtra("orderID");
        viewpager.setAdapter(new InvoiceTabsAdapter(getSupportFragmentManager(),orderId));
        // Up to two pages on each side of the current one stay alive, so nearby tabs are not
        // rebuilt when the user switches between them.
        viewpager.setOffscreenPageLimit(2);
        // The tabs are built from the pager's adapter, which is set above.
        tabLayout.setupWithViewPager(viewpager);
    }

    @OnClick({R.id.iv_back, R.id.tv_toRise})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityStack.getInstance().finishTop();
                break;
            // tv_toRise opens the invoice title list.
            case R.id.tv_toRise://抬头
                openActivity(InvoiceRiseListActivity.class);
                break;
        }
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
    public void handleEvent(EventMessage eventMessage) {

    }
}
