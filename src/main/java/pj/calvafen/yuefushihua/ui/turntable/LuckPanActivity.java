/*
 * Runs a one-shot prize wheel for an order. initView reads "orderId" from the intent and asks the
 * presenter to load the wheel, and the presenter answers through showLuckPan or showToast.
 * showLuckPan fills the wheel's labels and finds the index of the preselected coupon. A tap on the
 * pointer spins the wheel at constant speed toward that index. Two seconds later showResultDialog
 * calls reset, which starts the deceleration, and shows the prize dialog.
 */
package pj.calvafen.yuefushihua.ui.turntable;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import contract.LuckPanContract;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.LuckPan;
import pj.calvafen.yuefushihua.entity.PanCoupon;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.LuckPanPresenter;
import pj.calvafen.yuefushihua.ui.activity.CardPackageActivity;
import pj.calvafen.yuefushihua.ui.view.BaseDialog;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.ConfirmDialog;
import pj.calvafen.yuefushihua.utils.Logger;
import pj.calvafen.yuefushihua.utils.ToastUtils;

/**
 * 抽奖
 */
public class LuckPanActivity extends MvpActivity<LuckPanPresenter> implements LuckPanContract.View {

    @BindView(R.id.luckPanView)
    protected LuckyPanView luckyPanView;
    /**
     * Stays -1 until showLuckPan finds the picked coupon in the list, so a pick absent from the
     * list reaches startSpin as -1.
     */
    private int pickIndex = -1;
    private PanCoupon pickedCoupon;
    /**
     * Cleared only on the first pointer tap and never restored, so each activity instance allows
     * one spin.
     */
    private boolean canSpin = true;
    private String orderId;
    @Override
    public int getLayoutId() {
        return R.layout.activity_luckpan;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarView(R.id.view).init();
        orderId = getIntent().getStringExtra("orderId");
        presenter.loadLuckPan(orderId);
    }

    @OnClick({R.id.iv_back,R.id.iv_pointer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        case R.id.iv_back:
            ActivityStack.getInstance().finishTop();
            break;
        case R.id.iv_pointer:

            if(!canSpin){
                new ConfirmDialog(this, "系统提示", "当前订单已经抽过奖啦！", "确认", "", true).setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
                return;
            }
            // If tapped before showLuckPan has run, startSpin returns at once because the sector
            // count is 0. canSpin is still cleared and the delayed call still fires, and
            // showResultDialog then stops early because pickedCoupon is null.
            luckyPanView.startSpin(pickIndex);
            canSpin = false;
            // A Handler made with no arguments posts to this thread's looper. At the view's 50 ms
            // frame pace, 2000 ms gives roughly 40 frames of constant-speed spinning before reset.
            new Handler().postDelayed(() -> showResultDialog(), 2000);
            break;
        }
    }


    @Override
    public void initData() {

    }

    //展示最终抽中结果
    private void showResultDialog() {
        // Zeroes rotation and switches to deceleration, so the stop position depends only on the
        // velocity set by startSpin.
        luckyPanView.reset();
        if (pickedCoupon == null)return;
        BaseDialog bse = new BaseDialog(LuckPanActivity.this, R.layout.dialog_luckpan,true);
        ((TextView) bse.getView(R.id.tv_content)).setText(pickedCoupon.getCouponName());
        TextView mTv_title = (TextView) bse.getView(R.id.tv_title);
        TextView check = (TextView) bse.getView(R.id.tv_chakan);
        check.setOnClickListener(v -> onDetailClicked(bse, v));
        // A coupon whose name contains "谢谢参与" (thanks for taking part) counts as no prize: the
        // title drops "恭喜" and the view-details button is hidden.
        if (pickedCoupon.getCouponName().contains("谢谢参与")) {
            mTv_title.setText("您抽中");
            check.setVisibility(View.GONE);
        } else {
            mTv_title.setText("恭喜您抽中");
        }
        bse.showDialog();

    }

    /**
     * 查看详情
     *
     * @param bse 弹窗
     * @param v   当前按钮控件
     */
    private void onDetailClicked(BaseDialog bse, View v) {
        openActivity(CardPackageActivity.class);
        bse.dismissDialog();
        // Closes the top entry of ActivityStack after the card package screen is opened.
        ActivityStack.getInstance().finishTop();

    }

    @Override
    public void showLuckPan(LuckPan luckPan) {
        pickedCoupon = luckPan.getPick();
        List<PanCoupon> coupons = luckPan.getList();
        String[] list = new String[coupons.size()];
        // The loop has no break, so when ids repeat, pickIndex ends at the last match; labels keep
        // list order.
        for (int i = 0; i < coupons.size(); i++) {
            list[i] = coupons.get(i).getCouponName();
            if (coupons.get(i).getId().equals(pickedCoupon.getId())) {
                Logger.debug("Tag", "pick: " + pickedCoupon.getCouponName());
                pickIndex = i;

            }
        }
        // No icons are passed, and the sector count equals the label count, which is what
        // LuckyPanView.setData needs.
        luckyPanView.setData(list, null, list.length);
    }


    @Override
    public void showToast(int code, String msg) {
        // The code is ignored; only msg is shown, for 1000.
        ToastUtils.show(LuckPanActivity.this, msg,1000);
    }

    @Override
    protected base.MvpView getView() {
        return this;
    }

    @Override
    public boolean needsButterKnife() {
        // Asks the base activity to bind the annotated wheel field and click handler.
        return true;
    }

    @Override
    public boolean needsEventBus() {
        return false;
    }

    @Override
    public void handleEvent(event.EventMessage event) {

    }
}
