/*
 * Shows one fuel-card recharge order. initView asks ChargeDetailPresenter to load the record for
 * the "id" extra under a loading indicator, and the presenter replies through showDetail or
 * showError, both of which dismiss it. showDetail fills the fields, shows a total built from the
 * paid amount, the discount and the referee fee, and maps the PAYTYPE code to a display label. The
 * bottom link opens WalletActivity.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;

import base.MvpView;
import contract.ChargeDetailContract;
import event.EventMessage;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.ChargeDetail;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.ChargeDetailPresenter;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.ToastUtils;

public class ChargeDetailActivity extends MvpActivity<ChargeDetailPresenter> implements ChargeDetailContract.ChargeDetailView {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.tv_createDate)
    TextView tvCreateDate;
    @BindView(R.id.tv_orderNo)
    TextView tvOrderNo;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_fl)
    TextView tvFl;
    @BindView(R.id.tv_recommend_person)
    TextView tvRecommendPerson;
    @BindView(R.id.tv_real_pay)
    TextView tvRealPay;
    @BindView(R.id.tv_pay_method)
    TextView tvPayMethod;

    @Override
    public void showDetail(ChargeDetail chargeDetail) {
        dismissLoading();
        // The title is fixed text, not a field of the record.
        tvName.setText("油卡充值");
        tvCardType.setText(chargeDetail.getCARD());
        tvCreateDate.setText(chargeDetail.getCREATE_TIME());
        tvOrderNo.setText(chargeDetail.getORDER_ID());
        // When MONEY and DISCOUNT are numbers, they are added to the parsed referee fee before the
        // trailing empty string turns the sum into text, so 95 + 3 + 2.0 shows "100.0".
        // parseDouble throws on a null or non-numeric fee, which ends showDetail before the later
        // fields are set.
        tvMoney.setText(chargeDetail.getMONEY()+chargeDetail.getDISCOUNT()+Double.parseDouble(chargeDetail.getREFEREE_FEE())+"");
        // The fee row shows the raw string, while the total above uses its parsed value.
        tvFl.setText(chargeDetail.getREFEREE_FEE());
        tvRecommendPerson.setText(chargeDetail.getREFEREE_NAME());
        tvRealPay.setText(chargeDetail.getMONEY()+"");
        String paymethod="";
        // Unknown codes leave the label empty; a null code makes the string switch throw
        // NullPointerException.
        switch (chargeDetail.getPAYTYPE()){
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
        // Dismisses the indicator before the toast, so a failed load does not leave it on screen.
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
        presenter.loadChargeDetail(id);
        this.showLoading();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chargedetail;
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.iv_back, R.id.ll_toWallet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back leaves through ActivityStack without setting a result.
                ActivityStack.getInstance().finishTop();
                break;
            case R.id.ll_toWallet:
                openActivity(WalletActivity.class);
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
