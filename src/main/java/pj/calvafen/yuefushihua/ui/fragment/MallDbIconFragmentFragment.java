/*
 * Builds a screen from several presenter responses: a banner of goods, a four-column grid of the
 * first category entries, a category tab pager, and a limited-time section with a countdown.
 * updateUserState prepares both grids and then fires the requests. The answers arrive through
 * showPurchaseResult, showGoodsList and showDictOptions, which fill the views and keep bannerList
 * and dicts for the click handlers. A positive remaining time starts a CountDownTimer that shows
 * the section, writes days, hours, minutes and seconds each second, and hides the section when it
 * ends. Banner rotation follows onResume and onPause, and the timer is cancelled in onDestroyView.
 */
package pj.calvafen.yuefushihua.ui.fragment;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ui.indicator.ItemClickListener;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;

import contract.GoodsPurchaseContract;

import base.MvpView;

import event.EventMessage;

import java.io.Serializable;
import java.util.List;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.Good;
import pj.calvafen.yuefushihua.entity.GoodsList;
import pj.calvafen.yuefushihua.mvp.frame.MvpFragment;
import pj.calvafen.yuefushihua.mvp.presenter.GoodsPresenter;
import pj.calvafen.yuefushihua.ui.activity.MallForTypeActivity;
import pj.calvafen.yuefushihua.ui.activity.ProductDetailActivity;
import pj.calvafen.yuefushihua.ui.activity.SerachMallActivity;
import pj.calvafen.yuefushihua.ui.adapter.CategoryTabsAdapter;
import pj.calvafen.yuefushihua.ui.adapter.GoodTypeAdapter;
import pj.calvafen.yuefushihua.ui.adapter.LimitGoodAdapter;
import pj.calvafen.yuefushihua.ui.adapter.holder.PromotionBannerHolder;
import pj.calvafen.yuefushihua.utils.ActivityStack;

/**
 * 商城其他图标界面
 */
public class MallDbIconFragmentFragment extends MvpFragment<GoodsPresenter> implements GoodsPurchaseContract.View2, GoodTypeAdapter.OnTypeClickListener, LimitGoodAdapter.GoodClickListener {
    @BindView(R.id.ll_xsqg)
    LinearLayout llXsqg;
    @BindView(R.id.product_banner)
    ConvenientBanner productBanner;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.rv_limit)
    RecyclerView rvLimit;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.TabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_min)
    TextView tvMin;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.tv_day)
    TextView tvDay;
    /**
     * Goods behind the banner pages; click positions index into it, so it must stay the list
     * passed to setPages.
     */
    private List<Good> bannerList;
    private GoodTypeAdapter typeAdapter;
    private LimitGoodAdapter limitAdapter;
    /**
     * Category entries from showDictOptions, reused by the tab pager, the type grid and
     * onTypeClick.
     */
    private List<Dict> dicts;
    private CountDownTimer countDownTimer;

    private static PromotionBannerHolder createBannerHolder() {
        return new PromotionBannerHolder();
    }

    private void startCountDown(long time) {
        // Ticks once per second until time milliseconds have passed; each tick splits the
        // remaining time into whole days, hours, minutes and seconds.
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 90,061,000 ms left gives 1 day (86,400,000 ms), then 1 hour, 1 minute
                // and 1 second, shown as 01, 01, 01, 01; each unit is zero-padded below 10.
                long day = millisUntilFinished / (1000 * 60 * 60 * 24);
                long hour = (millisUntilFinished - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                long min = ((millisUntilFinished - day * (1000 * 60 * 60 * 24)) - hour * (1000 * 60 * 60)) / (1000 * 60);
                long second = (((millisUntilFinished - day * (1000 * 60 * 60 * 24)) - hour * (1000 * 60 * 60)) - min * (1000 * 60)) / 1000;
                if (day > 0) {
                    tvDay.setText(day >= 10 ? (day + "") : ("0" + day));
                } else {
                    tvDay.setVisibility(View.GONE);
                }
                tvHour.setText(hour >= 10 ? (hour + "") : ("0" + hour));
                tvMin.setText(min >= 10 ? (min + "") : ("0" + min));
                tvSecond.setText(second >= 10 ? (second + "") : ("0" + second));
            }

            @Override
            public void onFinish() {
                // When the time runs out, the whole limited-time section is hidden.
                llXsqg.setVisibility(View.GONE);
            }
        }.start();
    }

    @Override
    protected MvpView getMvpView() {
        return this;
    }

    private void initTypeList() {
        // Four columns with vertical scrolling turned off, so this grid does not scroll on its
        // own.
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvType.setLayoutManager(linearLayoutManager);
        typeAdapter = new GoodTypeAdapter(getContext());
        rvType.setAdapter(typeAdapter);
        typeAdapter.setOnTypeClickListener(this);
    }

    private void initLimitList() {
        // The same non-scrolling four-column grid, used for the limited-time goods.
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvLimit.setLayoutManager(linearLayoutManager);
        limitAdapter = new LimitGoodAdapter(getContext());
        rvLimit.setAdapter(limitAdapter);
        limitAdapter.setListener(this);
    }

    private void initBanner() {
        productBanner.setPageIndicator(new int[]{R.drawable.shape_banner_nor, R.drawable.shape_banner_sel});
        productBanner.setPages(MallDbIconFragmentFragment::createBannerHolder, bannerList);
        productBanner.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes bannerList, the same list given to setPages; the product id is
                // passed on to the detail screen.
                int id = bannerList.get(position).getID();
                Intent intent = new Intent(getContext(), ProductDetailActivity.class);
                intent.putExtra("productId", id);
                startActivity(intent);
            }
        });
    }

    private void initTabs() {
        CategoryTabsAdapter categoryTabsAdapter = new CategoryTabsAdapter(getChildFragmentManager(), dicts);
        viewpager.setAdapter(categoryTabsAdapter);
        // One more than the number of pages, so the pager keeps every category page alive; 5
        // categories give a limit of 6.
        viewpager.setOffscreenPageLimit(dicts.size() + 1);
        tabLayout.setupWithViewPager(viewpager);
    }

    @Override
    protected void updateUserState() {
        // The adapters are created before any request, since showGoodsList and showDictOptions
        // write into limitAdapter and typeAdapter.
        initTypeList();
        initLimitList();
        // showGoodsList rebuilds the banner for loadMode 0 and fills the limited-time grid for 1;
        // the last arguments here and in showPurchaseResult are 0 and 1.
        presenter.submitPurchase(1, 1000, "", "", "", "", "是", 0);
        presenter.loadGoods("SPFL");
        presenter.loadCart();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.theme_color)
                .init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Banner pages advance every 2000 ms while the fragment is resumed; onPause stops this.
        productBanner.startTurning(2000L);
    }

    @Override
    public void onPause() {
        super.onPause();
        productBanner.stopTurning();
    }

    @Override
    public void onDestroyView() {
        // Cancelled before the view goes away, so no further tick writes to the countdown text
        // views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_malldbiconfragment;
    }

    @Override
    protected void initViews() {

    }

    @Override
    public void showPurchaseResult(String time) {
        // time must be a decimal count of milliseconds, since Long.parseLong throws
        // NumberFormatException on anything else; zero or a negative value changes nothing and
        // sends no further request.
        if (Long.parseLong(time) > 0) {
            startCountDown(Long.parseLong(time));
            llXsqg.setVisibility(View.VISIBLE);
            vLine.setVisibility(View.VISIBLE);
            // The follow-up request is made only when time is left.
            presenter.submitPurchase(1, 4, "", "", "", "1", "", 1);
        }
    }

    @Override
    public void showGoodsList(GoodsList goodsList, int loadMode) {
        switch (loadMode) {
            case 0:
                // Case 0 stores the list before initBanner, whose click handler reads bannerList.
                bannerList = goodsList.getList();
                initBanner();
                break;
            case 1:
                limitAdapter.setItems(goodsList.getList());
                break;
        }
    }

    @Override
    public void onGoodClick(int goodId) {
        Intent intent = new Intent(getContext(), ProductDetailActivity.class);
        intent.putExtra("productId", goodId);
        startActivity(intent);
    }

    @Override
    public void showDictOptions(List<Dict> dictList) {
        dicts = dictList;
        initTabs();
        // The type grid shows at most the first four entries: 6 entries show 4, 2 show 2, and an
        // empty list shows none.
        typeAdapter.setItems(dicts.subList(0, Math.min(4, dicts.size())));
    }

    @Override
    public void onFailure(int error, String message) {

    }

    @Override
    protected boolean isButterKnifeEnabled() {
        return true;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEventReceived(EventMessage message) {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    public void onTypeClick(int position) {
        Intent intent = new Intent(getContext(), MallForTypeActivity.class);
        // The cast needs the list given to showDictOptions to be Serializable; otherwise it throws
        // ClassCastException.
        intent.putExtra("dicts", (Serializable) dicts);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    @OnClick({R.id.iv_back, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back finishes the activity on top of ActivityStack rather than only this
                // fragment.
                ActivityStack.getInstance().finishTop();
                break;
            case R.id.iv_search:
                openActivity(SerachMallActivity.class);
                break;
        }
    }

}
