/*
 * Daily sign-in screen that also lists coupons bought with gold beans. initView builds two lists
 * and asks the presenter for each: the coupon list through submitSign, which showCoupon fills, and
 * the sign record through loadSignInfo, which showSignResult applies. The sign button calls
 * querySignState; showSignInfo then reloads the record and shows a reward dialog. A coupon tap
 * asks for confirmation, then sends applyCoupon with a loading indicator that showMessage or
 * onCodeMessage dismisses.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import contract.CouponSignContract;

import event.EventMessage;

import base.MvpView;

import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Coupon;
import pj.calvafen.yuefushihua.entity.SignInfo;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.CouponSignPresenter;
import pj.calvafen.yuefushihua.ui.adapter.CouponAdapter5;
import pj.calvafen.yuefushihua.ui.adapter.SignInAdapter;
import pj.calvafen.yuefushihua.ui.view.BaseDialog;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.ConfirmDialog;

public class SignUpActivity extends MvpActivity<CouponSignPresenter> implements CouponSignContract.View2, CouponAdapter5.OnCouponClickListener {

    @BindView(R.id.tv_mine_jd)
    TextView tvMineJd;
    @BindView(R.id.rv_sign)
    RecyclerView rvSign;
    @BindView(R.id.bt_signUp)
    TextView btSignUp;
    @BindView(R.id.rv_ticket)
    XRecyclerView rvTicket;
    @BindView(R.id.tv_jdyh)
    TextView tvJdYh;
    private SignInAdapter signDayAdapter;
    private CouponAdapter5 couponAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_signup;
    }


    /**
     * Fixed paging values: load-more is turned off below, so the coupon list is always requested
     * as page 1 with up to 1000 entries.
     */
    private int page = 1;
    private int pageSize = 1000;

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarView(R.id.view)
                .init();

        initTicketList();
        initSignList();
    }

    private void initTicketList() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTicket.setLayoutManager(manager);
        couponAdapter = new CouponAdapter5(this);
        rvTicket.setAdapter(couponAdapter);
        // With pull-to-refresh and load-more both off, the coupon list changes only through
        // submitSign, sent here or from a tap on the empty view.
        rvTicket.setPullRefreshEnabled(false);
        rvTicket.setLoadingMoreEnabled(false);
        couponAdapter.setListener(this);
        // The empty view shows while the adapter has no items, and tapping it repeats the same
        // coupon request through requestCoupons.
        rvTicket.setEmptyView(findViewById(R.id.rl_empty));
        findViewById(R.id.rl_empty).setOnClickListener(view -> SignUpActivity.this.requestCoupons(view));
        presenter.submitSign(page, pageSize, "", "", "", "1", "");

    }

    private void initSignList() {
        // Seven columns, so each grid row holds seven entries from the sign adapter.
        GridLayoutManager manager = new GridLayoutManager(this, 7);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSign.setLayoutManager(manager);
        signDayAdapter = new SignInAdapter(this);
        rvSign.setAdapter(signDayAdapter);
        // The adapter reports whether today is signed and at which position. Once signed, the
        // button is greyed and made unclickable, and the hint names tomorrow's reward; otherwise
        // the button is re-enabled.
        signDayAdapter.setListener(new SignInAdapter.SignDayListener() {
            @Override
            public void onDayChanged(boolean singed, int position) {
                if (singed) {
                    btSignUp.setBackgroundResource(R.drawable.shape_sign_sumbit);
                    btSignUp.setText("已签到");
                    btSignUp.setTextColor(getResources().getColor(R.color.text_small_gray));
                    btSignUp.setClickable(false);
                    // Reward is position + 1, capped at 7: position 2 gives 3 beans, and position
                    // 6 or beyond gives 7. The unsigned hint below uses the same cap.
                    tvJdYh.setText("明日再来签到，可领取" + (position + 1 < 7 ? position + 1 : 7) + "枚金豆");
                } else {
                    btSignUp.setBackgroundResource(R.drawable.shape_sign_unsumbit);
                    btSignUp.setClickable(true);
                    btSignUp.setTextColor(getResources().getColor(R.color.white));
                    btSignUp.setText("签到");
                    tvJdYh.setText("今日签到可得" + (position + 1 < 7 ? position + 1 : 7) + "枚金豆");
                }
            }
        });
        presenter.loadSignInfo(MyApplication.userId);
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

    @OnClick({R.id.tv_jdmx, R.id.tv_hdgz, R.id.iv_back, R.id.bt_signUp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_jdmx:
                Intent intent = new Intent(this, DzDetailActivity.class);
                intent.putExtra("douzi_type", "jd_detail");
                startActivity(intent);
                break;
            case R.id.iv_back:
                // Closes the top activity on the app's own stack, which is this screen while it is
                // in front.
                ActivityStack.getInstance().finishTop();
                break;
            // This button can only be tapped while the sign adapter last reported today as
            // unsigned, since the listener above disables it otherwise.
            case R.id.bt_signUp:
                //签到
                presenter.querySignState(MyApplication.userId);
                break;
            case R.id.tv_hdgz:
                Intent intent2 = new Intent(this, DouziRuleActivity.class);
                intent2.putExtra("type", 0);
                startActivity(intent2);
                break;
        }
    }

    @Override
    public void showSignResult(SignInfo signInfo) {
        // Shows the new bean balance and also writes it into MyApplication.user, so screens that
        // read the shared user see the updated count.
        tvMineJd.setText(signInfo.getJd() + "");
        //更新豆子的数量
        MyApplication.user.setJd(signInfo.getJd());
        //更新签到信息
        signDayAdapter.setItems(signInfo.getSignList());
    }

    @Override
    public void showSignInfo(SignInfo signInfo) {
        //重新获取已签到所有信息
        presenter.loadSignInfo(MyApplication.userId);
        // Reward dialog. The count is days capped at 7, so 3 days gives 3 and 10 days gives 7,
        // matching the hint under the button.
        BaseDialog dialog = new BaseDialog(SignUpActivity.this, R.layout.layout_yfds_tip, true);
        Button view = (Button) dialog.getView(R.id.bt_sure);
        TextView tvTitle = (TextView) dialog.getView(R.id.tv_title);
        tvTitle.setText("签到成功");
        TextView tvRemark = (TextView) dialog.getView(R.id.tv_remark);
        tvRemark.setText("恭喜您获取" + (signInfo.getDays() < 7 ? signInfo.getDays() : 7) + "个金豆!");
        // The confirm button only closes the dialog.
        view.setOnClickListener(v -> dismissDialogOnClick(dialog, v));
        dialog.showDialog();
    }

    private void dismissDialogOnClick(BaseDialog dialog, View v) {
        dialog.dismissDialog();
    }

    @Override
    public void onCodeMessage(int code, String message) {
        // Ends the loading indicator started in onCouponClicked, then shows the server message in
        // a failure dialog.
        dismissLoading();
        new ConfirmDialog(SignUpActivity.this, "兑换失败", message, "确定", "", true).setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void showMessage(String message) {
        tvMineJd.setText(message);
        // Ends the exchange loading indicator and shows the success dialog.
        dismissLoading();
        new ConfirmDialog(SignUpActivity.this, "兑换成功", "恭喜您，兑换成功！可在“卡包-优惠券”中查看。", "确定", "", true).setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {

            }
        });

    }


    @Override
    public void showCoupon(Coupon coupon) {
        // Replaces the whole coupon list with the entries from the response.
        couponAdapter.setItems(coupon.getList());
    }

    @Override
    public void onFailure(int code, String message) {
        // Failures reported through this callback are shown only as a short toast.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public MvpView getView() {
        return this;
    }

    /**
     * Retry handler for the empty view; it sends the same request as initTicketList.
     */
    private void requestCoupons(View view) {
        presenter.submitSign(page, pageSize, "", "", "", "1", "");
    }

    @Override
    public void onCouponClicked(Coupon.ListBean coupon) {
        // The confirmation shows the coupon's bean cost. Only on confirm is applyCoupon sent and
        // loading shown; cancel does nothing here.
        new ConfirmDialog(this, "兑换提示", "兑换优惠券将消耗" + coupon.getCost() + "金豆,是否确认兑换？", "立即兑换", "再看看", false).setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                presenter.applyCoupon(MyApplication.userId, coupon.getId(), "");
                showLoading();
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
