/*
 * Shows the user's card package as tabbed pages backed by CouponPagerAdapter, with a header button
 * that changes with the selected tab. initView builds the adapter from the "mark" extra, links the
 * TabLayout to the ViewPager and swaps between the transfer-record and buy buttons when the tab
 * changes. The "SOURCE" extra decides where back goes: SECKILL opens MainActivity, and any other
 * value finishes the top activity, for both the hardware back key and the on-screen back arrow.
 * The coupon and gift listener callbacks have empty bodies here.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import event.EventMessage;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Coupon;
import pj.calvafen.yuefushihua.entity.Gift;
import pj.calvafen.yuefushihua.ui.adapter.CouponPagerAdapter;
import pj.calvafen.yuefushihua.ui.fragment.CouponFragment;
import pj.calvafen.yuefushihua.ui.fragment.GiftCardFragment;
import pj.calvafen.yuefushihua.utils.ActivityStack;

public class CardPackageActivity extends BaseActivity implements CouponFragment.CouponListener,GiftCardFragment.OnGiftSelectedListener {
    @BindView(R.id.TabLayout)
    TabLayout tabLayout;
    @BindView(R.id.ViewPager)
    ViewPager viewpager;
    @BindView(R.id.tv_transfer_record)
    TextView tvTransfrRecord;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    /**
     * Kept from the intent so both back paths can check it later.
     */
    private String source;
    @Override
    public void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.theme_color)
                .init();
        String  mark = getIntent().getStringExtra("mark");
        source=getIntent().getStringExtra("SOURCE");
        // mark goes to the adapter unread; if the extra is missing it is null.
        CouponPagerAdapter adapter = new CouponPagerAdapter(getSupportFragmentManager(), mark);
        viewpager.setAdapter(adapter);
        // With a limit of 2, pages up to two positions away from the current one stay alive, so
        // switching tabs does not rebuild their fragments.
        viewpager.setOffscreenPageLimit(2);
        // 最后建立TabLayout与ViewPager的联系
        tabLayout.setupWithViewPager(viewpager);
        // The listener fires only on later tab changes, so the buttons' visibility at start comes
        // from the layout.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Other tabs hide the transfer record button and show tvBuy.
                if (tab.getPosition() == 0) {
                    tvTransfrRecord.setVisibility(View.VISIBLE);
                    tvBuy.setVisibility(View.GONE);
                }else {
                    tvTransfrRecord.setVisibility(View.GONE);
                    tvBuy.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_card_package;
    }

    @Override
    public void initData() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both branches handle back here and return true, so the default back handling does not
        // also run.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // The null check comes first so equals is never called on a missing source.
            if (source != null && source.equals("SECKILL")) {
                openActivity(MainActivity.class);
            } else {
                ActivityStack.getInstance().finishTop();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.iv_back, R.id.tv_transfer_record, R.id.tv_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // TextUtils.isEmpty covers null as well as the empty string before equals is
                // called.
                if (!TextUtils.isEmpty(source) && source.equals("SECKILL")) {
                    openActivity(MainActivity.class);
                } else {
                    ActivityStack.getInstance().finishTop();
                }
                break;
            case R.id.tv_transfer_record:
                openActivity(TransferCouponRecordActivity.class);
                break;
            case R.id.tv_buy:
                openActivity(GiftBuyActivity.class);
                break;
        }
    }

    /**
     * These callbacks have empty bodies, so picks and fetched lists from the page fragments have
     * no effect on this screen.
     */
    @Override
    public void onGiftSelected(Gift.ListBean gift) {

    }

    @Override
    public void onCouponsFetched(List<Coupon.ListBean> coupons) {

    }

    @Override
    public void onCouponSelected(Coupon.ListBean b) {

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
    public void handleEvent(EventMessage message) {

    }
}
