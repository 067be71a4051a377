/*
 * Shows the details of one payment record. initView reads the order id from the "id" extra, asks
 * the presenter for the record and shows a loading indicator. The presenter answers through
 * showPayRecord on success or onFailure on error, and both dismiss the indicator. showPayRecord
 * fills the labels, derives the payable amount and the remaining balance, and maps the pay-type
 * code to a label. The same order id is later passed to EvaluateActivity.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;

import contract.PayRecordContract;

import base.MvpView;

import event.EventMessage;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.PayDetail;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.PayDetailPresenter;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.MoneyUtils;
import pj.calvafen.yuefushihua.utils.ToastUtils;

public class PayDetailActivity extends MvpActivity<PayDetailPresenter> implements PayRecordContract.View2 {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_yh)
    TextView tvYh;
    @BindView(R.id.tv_yqh)
    TextView tvYqh;
    @BindView(R.id.tv_createDate)
    TextView tvCreateDate;
    @BindView(R.id.tv_orderNo)
    TextView tvOrderNo;
    @BindView(R.id.tv_yf)
    TextView tvYf;
    @BindView(R.id.tv_youhui)
    TextView tvYouhui;
    @BindView(R.id.tv_real_pay)
    TextView tvRealPay;
    @BindView(R.id.tv_pay_method)
    TextView tvPayMethod;
    @BindView(R.id.tv_station_name)
    TextView tvStationName;
    @BindView(R.id.tv_order_charge)
    TextView tvOrderCharge;
    @BindView(R.id.tv_real_yue)
    TextView tvRealYue;

    /**
     * Set once in initView; the evaluate entry reuses it so EvaluateActivity gets the same order.
     */
    private String orderId;

    @Override
    public void onFailure(int execType, String respMsg) {
        // Hides the indicator that initView showed, then shows the presenter's message as a toast.
        dismissLoading();
        ToastUtils.showToast(PayDetailActivity.this, respMsg, 1000);
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.theme_color).init();
        // The caller must put the order id under the "id" extra; without it, null is passed to the
        // presenter.
        orderId = getIntent().getStringExtra("id");
        presenter.loadPayRecord(orderId);
        showLoading();
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.iv_back, R.id.ll_toEvaluate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Closes the top activity of the app's own ActivityStack, not by calling finish()
                // directly.
                ActivityStack.getInstance().finishTop();
                break;
            case R.id.ll_toEvaluate:
                Intent intent = new Intent(this, EvaluateActivity.class);
                intent.putExtra("id", orderId);
                startActivity(intent);
                break;
        }
    }

    /**
     * Left empty because needsEventBus returns false.
     */
    @Override
    public void handleEvent(EventMessage msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_paydetail;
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
    public void showPayRecord(PayDetail data) {
        dismissLoading();
        // A fixed label; the record's own fields do not choose it.
        tvName.setText("闪付");
        tvStationName.setText(data.getSTATSION());
        tvYh.setText(data.getOIL());
        tvYqh.setText(data.getGUN());
        tvCreateDate.setText(data.getCREATE_TIME());
        tvOrderNo.setText(data.getORDER_ID());
        // Payable amount before discount is the amount paid plus the discount; with numeric
        // getters, MONEY 95 and DISCOUNT 5 show 100.
        tvYf.setText((data.getMONEY() + data.getDISCOUNT()) + "");
        tvYouhui.setText(data.getDISCOUNT() + "");
        tvRealPay.setText(data.getMONEY() + "");
        // Shows the same sum as the payable amount above.
        tvOrderCharge.setText((data.getMONEY() + data.getDISCOUNT()) + "");
        // Subtracts MONEY_S from BALANCE with MoneyUtils.subtract, then subtracts MONEY from that
        // result the same way.
        tvRealYue.setText(MoneyUtils.subtract(MoneyUtils.subtract(data.getBALANCE(), data.getMONEY_S()), data.getMONEY()) + "");
        String payMethod = "";
        // The switch needs a non-null code; any code outside these five leaves the label empty.
        switch (data.getPAYTYPE()) {
            case "UP":
                payMethod = "银联支付";
                break;
            case "WX":
                payMethod = "微信支付";
                break;
            case "ALI":
                payMethod = "支付宝";
                break;
            case "YUE":
                payMethod = "余额支付";
                break;
            case "JYJ":
                payMethod = "加油金支付";
                break;
        }
        tvPayMethod.setText(payMethod);
    }

    @Override
    public MvpView getView() {
        // Hands this activity out as the MvpView that the framework uses.
        return this;
    }
}
