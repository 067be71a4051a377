/*
 * Shows one gift card passed in the intent and offers two actions: moving its value to a balance,
 * as the dialog text describes, or opening TransferLpkActivity with the same card. initData fills
 * the image, name, price and type from the card. The move asks for confirmation in a BaseDialog,
 * then calls the presenter and shows a loading indicator. The result arrives as onTransferSuccess
 * or onRequestFailed, and each of these dismisses the indicator.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import base.MvpView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;

import contract.GiftDetailContract;

import event.EventMessage;

import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Gift;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.FeedbackPresenter;
import pj.calvafen.yuefushihua.ui.view.BaseDialog;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.ToastUtils;

public class GiftDetailActivity extends MvpActivity<FeedbackPresenter> implements GiftDetailContract.GiftDetailView {
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_charge)
    TextView tvCharge;
    @BindView(R.id.tv_type)
    TextView tvType;

    /**
     * Read from the "gift_detail" extra in initData; it must be present because initData
     * dereferences it at once and later clicks reuse it.
     */
    private Gift.ListBean gift;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gift_detail;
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

    @Override
    public void initData() {
        gift = (Gift.ListBean) getIntent().getSerializableExtra("gift_detail");
        String url = "https://cdn.example/images/" + gift.getCARD_PIC();
        Glide.with(this).load(url).into(ivImage);
        tvName.setText(gift.getCARD_NAME());
        // The price is shown with a yuan sign in front, so a MONEY of 100 displays as "¥100".
        tvCharge.setText("¥" + gift.getMONEY());
        tvType.setText(gift.getCARD());
    }

    @Override
    public void initView() {
        // 沉浸式状态栏
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.theme_color)
                .init();
    }

    @Override
    public void onTransferSuccess() {
        dismissLoading();
        ToastUtils.show(this, "转存成功", 1000);
        // On success the top activity is finished; a failure keeps the screen open so the user can
        // retry.
        ActivityStack.getInstance().finishTop();
    }

    @Override
    public void onRequestFailed(int errorCode, String errorMsg) {
        dismissLoading();
        ToastUtils.show(this, errorMsg, 1000);
    }

    @OnClick({R.id.iv_back, R.id.tv_use, R.id.tv_zs})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityStack.getInstance().finishTop();
                break;
            case R.id.tv_use:
                BaseDialog dialog = new BaseDialog(this, R.layout.layout_base_dialog1, true);
                TextView tvTitle = (TextView) dialog.getView(R.id.tv_title);
                tvTitle.setText("确认将礼品卡转存到余额？转存成功后，对应油卡余额增加并消耗该礼品卡，操作不可逆。");
                // setTextSize without a unit uses sp, so the long warning is drawn at 12 sp.
                tvTitle.setTextSize(12);
                Button button_sure = (Button) dialog.getView(R.id.bt_sure);
                button_sure.setText("确认转存");
                Button button_cancel = (Button) dialog.getView(R.id.bt_cancel);
                button_cancel.setText("取消");
                // The lambdas pass the dialog in so each handler can close it after acting.
                button_sure.setOnClickListener(v -> confirmTransfer(dialog, v));
                button_cancel.setOnClickListener(v -> dismissDialogAction(dialog, v));
                dialog.showDialog();
                break;
            case R.id.tv_zs:
                Intent intent = new Intent(this, TransferLpkActivity.class);
                // The card is forwarded under "giftDetail", a different key from the "gift_detail"
                // this screen reads.
                intent.putExtra("giftDetail", gift);
                this.startActivity(intent);
                break;
        }
    }

    /**
     * 确认转存
     */
    private void confirmTransfer(BaseDialog dialog, View v) {
        // The card id is sent as a string by appending an empty string to it.
        presenter.submitFeedback(MyApplication.userId, gift.getID() + "");
        // The loading indicator appears after the request is issued and is cleared by whichever
        // result callback runs.
        showLoading();
        dialog.dismissDialog();
    }

    /**
     * 转存取消
     */
    private static void dismissDialogAction(BaseDialog dialog, View v) {
        dialog.dismissDialog();
    }

    @Override
    protected MvpView getView() {
        return this;
    }
}
