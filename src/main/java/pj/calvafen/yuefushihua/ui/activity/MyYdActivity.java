/*
 * Shows the user's yd balance and a list of coupons that can be exchanged for yd, and runs the
 * exchange. initView asks the presenter for the balance and then for the coupon list in one large
 * page, and the presenter answers through showYdDetail, showCoupon or onFailure. Tapping a coupon
 * either shows a notice or, once the user confirms, sends applyYd with a loading indicator.
 * showYdMessage, onYdCode and onFailure each dismiss that indicator.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import contract.YdDetailContract;

import base.MvpView;

import event.EventMessage;

import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Coupon;
import pj.calvafen.yuefushihua.entity.YdDetail;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.CouponPresenter2;
import pj.calvafen.yuefushihua.ui.adapter.CouponAdapter;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.ConfirmDialog;
import pj.calvafen.yuefushihua.utils.ToastUtils;

/**
 * 我的悦豆
 */
public class MyYdActivity extends MvpActivity<CouponPresenter2> implements YdDetailContract.View2,
        CouponAdapter.OnCouponClickListener {

    @BindView(R.id.rv_ticket)
    XRecyclerView rvTicket;
    @BindView(R.id.tv_ydCount)
    TextView tvYdCount;
    private CouponAdapter couponAdapter;
    /**
     * Only one page is ever requested, with up to 1000 coupons; pull-refresh and load-more are
     * off, so page never changes.
     */
    private int page = 1;
    private int pageSize = 1000;

    @Override
    public int getLayoutId() {
        return R.layout.activity_myyd;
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
    public void handleEvent(EventMessage msg) {

    }

    @Override
    public void showYdDetail(YdDetail ydDetail) {
        // Appending an empty string turns the count into text; passing a number straight to
        // setText would be read as a resource id.
        tvYdCount.setText(ydDetail.getYd() + "");
    }

    @Override
    public void showCoupon(Coupon couponlist) {
        // Replaces the whole list, because only a single page is ever loaded.
        couponAdapter.setItems(couponlist.getList());
    }

    @Override
    public void showYdMessage(String message) {
        dismissLoading();
        // The text returned by the exchange replaces the count shown; no new balance is loaded
        // here.
        tvYdCount.setText(message);
        // Both listener callbacks are empty, so closing the dialog triggers no further work here.
        new ConfirmDialog(this, "兑换成功", "恭喜您，兑换成功！可在“卡包-优惠券”中查看。", "确定", "", true)
                .setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {

                    @Override
                    public void onConfirm() {
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public void onYdCode(int code, String msg) {
        dismissLoading();
        new ConfirmDialog(this, "兑换失败", msg, "确定", "", true)
                .setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {

                    @Override
                    public void onConfirm() {
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public void onFailure(int code, String msg) {
        dismissLoading();
        ToastUtils.show(this, msg, 1000);
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.theme_color).init();

        presenter.loadYd(MyApplication.userId);

        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTicket.setLayoutManager(layoutManager);
        couponAdapter = new CouponAdapter(this);
        rvTicket.setAdapter(couponAdapter);
        couponAdapter.setOnCouponClickListener(this);
        // With both gestures disabled, the list changes only through showCoupon after submitYd,
        // either at start-up or on an empty-view tap.
        rvTicket.setPullRefreshEnabled(false);
        rvTicket.setLoadingMoreEnabled(false);

        rvTicket.setEmptyView(findViewById(R.id.rl_empty));
        findViewById(R.id.rl_empty).setOnClickListener(this::onEmptyRetry);

        presenter.submitYd(page, pageSize, "", "", "", "0", "");
    }

    private void onEmptyRetry(View view) {
        presenter.submitYd(page, pageSize, "", "", "", "0", "");
    }

    @Override
    public void onCouponClick(Coupon.ListBean item) {
        // A coupon of level "2" is refused with a notice when the user's level is "1"; every other
        // combination goes to the exchange confirmation. Both levels must be non-null because
        // equals is called on them.
        if (item.getLevel().equals("2") && MyApplication.user.getLevel().equals("1")) {
            new ConfirmDialog(this, "温馨提示", "您还不是PLUS会员！", "确定", "", true)
                    .setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {

                        @Override
                        public void onConfirm() {

                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        } else {
            new ConfirmDialog(this, "兑换提示", "兑换优惠券将消耗" + item.getCost() + "悦豆,是否确认兑换？", "立即兑换", "再看看",
                    false).setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {

                @Override
                public void onConfirm() {

                    presenter.applyYd(MyApplication.userId, item.getId(), "");

                    // The indicator is shown after the request is sent and stays until one of the
                    // result callbacks dismisses it.
                    showLoading();
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }


    @OnClick({R.id.iv_back, R.id.tv_rule, R.id.tv_ydmx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityStack.getInstance().finishTop();
                break;
            case R.id.tv_rule:
                Intent intent = new Intent(this, DouziRuleActivity.class);
                // The rule screen is opened with type 1, and the detail screen below with
                // douzi_type "yd_detail".
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.tv_ydmx:
                Intent intent1 = new Intent(this, DzDetailActivity.class);
                intent1.putExtra("douzi_type", "yd_detail");
                startActivity(intent1);
                break;
        }
    }

    @Override
    public MvpView getView() {
        return this;
    }
}
