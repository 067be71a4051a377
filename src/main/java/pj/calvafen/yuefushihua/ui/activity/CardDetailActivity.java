/*
 * Shows one gift-card order. initView asks CardDetailPresenter to load the record for the "id"
 * extra and shows a loading indicator, and the presenter answers through showDetail or showError,
 * both of which dismiss it. showDetail loads the card image with Glide and fills the text fields,
 * mapping the PAYTYPE code to a display label. The bottom link opens CardPackageActivity.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;

import base.MvpView;
import contract.CardDetailContract;
import event.EventMessage;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.CardDetail;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.CardDetailPresenter;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.ToastUtils;

public class CardDetailActivity extends MvpActivity<CardDetailPresenter> implements CardDetailContract.CardDetailView {
    @BindView(R.id.iv_card_pic)
    ImageView ivCardPic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.tv_card_money)
    TextView tvCardMoney;
    @BindView(R.id.tv_createDate)
    TextView tvCreateDate;
    @BindView(R.id.tv_orderNo)
    TextView tvOrderNo;
    @BindView(R.id.tv_real_pay)
    TextView tvRealPay;
    @BindView(R.id.tv_pay_method)
    TextView tvPayMethod;

    @Override
    public void showDetail(CardDetail cardDetail) {
        dismissLoading();
        // The record's picture path is appended to a fixed base address, and Glide loads the
        // result into ivCardPic asynchronously, tied to this activity's lifecycle.
        Glide.with(CardDetailActivity.this)
                .load("https://app.example/files/"+cardDetail.getCARD_PIC())
                .into(ivCardPic);
        tvName.setText("礼品卡（"+cardDetail.getCARD_NAME()+"）");
        tvCardType.setText(cardDetail.getCARD());
        // Appending an empty string makes the amount a CharSequence, so setText shows the value
        // instead of treating a number as a resource id.
        tvCardMoney.setText(cardDetail.getCARD_MONEY() + "");
        tvCreateDate.setText(cardDetail.getCREATE_TIME());
        tvOrderNo.setText(cardDetail.getORDER_ID());
        tvRealPay.setText(cardDetail.getMONEY()+"");
        String paymethod="";
        // Codes outside the five cases leave paymethod empty and the row blank; a null PAYTYPE
        // makes the string switch throw NullPointerException.
        switch (cardDetail.getPAYTYPE()){
            case "JYJ":
                paymethod="加油金支付";
                break;
            case "YUE":
                paymethod="余额支付";
                break;
            case "ALI":
                paymethod="支付宝";
                break;
            case "WX":
                paymethod="微信支付";
                break;
            case "UP":
                paymethod="银联支付";
                break;
        }
        tvPayMethod.setText(paymethod);
    }

    @Override
    public void showError(int code, String msg) {
        // Like showDetail, showError dismisses the loading view first, so a failed load does not
        // leave the indicator on screen.
        dismissLoading();
        ToastUtils.showToast(this,msg,1000);
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.theme_color)
                .init();
        // A missing extra reaches the presenter as null.
        String id=getIntent().getStringExtra("id");
        presenter.loadCardDetail(id);
        // The indicator stays up until the presenter calls showDetail or showError.
        this.showLoading();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_carddetail;
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.iv_back, R.id.ll_toCardPackage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityStack.getInstance().finishTop();
                break;
            case R.id.ll_toCardPackage:
                openActivity(CardPackageActivity.class);
                break;
        }
    }

    @Override
    public boolean needsButterKnife() {
        return true;
    }

    @Override
    public MvpView getView() {
        return this;
    }

    @Override
    public boolean needsEventBus() {
        return false;
    }

    @Override
    public void handleEvent(EventMessage message) {

    }
}
