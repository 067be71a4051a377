/*
 * Invoice request screen for one order. initView reads the order from the "orderInfo" extra and
 * the order kind from "type". It fills in the order details, shows the amount rows only for type 0
 * (online top-up) and asks the presenter for the user's invoice titles. The first title fills the
 * title section through onTitleListLoaded. Another title picked in InvoiceRiseListActivity comes
 * back as an EventBus message with code 1301, and a station picked in
 * SearchStationForCoupconActivity returns through onActivityResult. Submit checks the title, the
 * amount and the station, then shows a confirm dialog whose OK button calls applyInvoice. Success
 * closes the screen; an error shows its message.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;

import base.MvpView;
import contract.InvoiceContract;
import event.EventMessage;

import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.ConsumptionDetail;
import pj.calvafen.yuefushihua.entity.FpTitleList;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.FpTitlePresenter;
import pj.calvafen.yuefushihua.ui.view.BaseDialog;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.ToastUtils;

public class ApplyInvoiceActivity extends MvpActivity<FpTitlePresenter> implements InvoiceContract.View {

    //判断开票类型
    private int invoiceType;
    //开票抬头ID
    private int invoiceTitleId;
    private ConsumptionDetail consumptionDetail;
    @BindView(R.id.tv_station_name)
    TextView tvStationName;
    /**
     * Stays -1 until a station comes back from the picker; submit refuses -1.
     */
    private int stationId = -1;

    //发票申请提交dilog
    private void submitInvoice(String totalPrice, BaseDialog addInvoiceDialog, View view) {
        // IDs and amount go to the presenter as strings, with an empty string in the fourth place;
        // the loading view stays until onSubmitSuccess or onRequestError.
        presenter.applyInvoice(MyApplication.userId, consumptionDetail.getORDER_ID(), "" + invoiceTitleId, "", totalPrice,""+stationId);
        showLoading();
        addInvoiceDialog.dismissDialog();

    }


    @Override
    public void onRequestError(int code, String errorMsg) {
        // Hides the loading view started by submitInvoice before showing the server's message.
        dismissLoading();
        ToastUtils.showToast(this, errorMsg, 1000);
    }

    @Override
    public void onSubmitSuccess() {
        dismissLoading();
        ToastUtils.showToast(this, "提交成功", 1000);
        // After a successful request the screen is popped from ActivityStack.
        ActivityStack.getInstance().finishTop();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_applyinvoice;
    }

    @Override
    public boolean needsButterKnife() {
        return true;
    }

    @Override
    public boolean needsEventBus() {
        return true;
    }

    @Override
    public void handleEvent(EventMessage message) {
        //选择发票抬头后的事件
        if (message.getCode() == 1301) {
            FpTitleList.ListBean titleItem = (FpTitleList.ListBean) message.getData();
            // Positions are zero-based, so position 2 shows as "抬头3".
            tvInvoiceTt.setText("抬头" +(titleItem.getPosition()+1));
            llDetailTt.setVisibility(View.VISIBLE);
            // TYPE "0" is a personal or government title, shown without the company rows; any
            // other value is treated as a company.
            if (titleItem.getTYPE().equals("0")) {
                //个人
                llGrUnShow.setVisibility(View.GONE);
                tvTtlx.setText("个人及政府事业单位");
            } else {
                //企业
                llGrUnShow.setVisibility(View.VISIBLE);
                tvTtlx.setText("企业");
                tvSh.setText(titleItem.getNo());
                tvGsdz.setText(titleItem.getADDRESS());
                tvDhhm.setText(titleItem.getPHONE());
                tvKhyh.setText(titleItem.getBANK());
                tvYhzh.setText(titleItem.getBANK_ACCOUNT());
                // The four company rows are shown again here, since onTitleListLoaded may have
                // hidden empty ones for an earlier title.
                rlGsdz.setVisibility(View.VISIBLE);
                rlDhhm.setVisibility(View.VISIBLE);
                rlKhyh.setVisibility(View.VISIBLE);
                rlYhzh.setVisibility(View.VISIBLE);
            }
            tvMc.setText(titleItem.getNAME());
            invoiceTitleId = titleItem.getID();
        }

    }

    @Override
    public MvpView getView() {
        return this;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.theme_color).init();
        // The order must be present; its fields fill every label below.
        consumptionDetail = (ConsumptionDetail) getIntent().getSerializableExtra("orderInfo");
        invoiceType = getIntent().getIntExtra("type", -1);
        tvOrderID.setText(consumptionDetail.getORDER_ID());
        // The already-invoiced, remaining and editable amount rows appear only for online top-up.
        if (invoiceType != 0) {
            //非在线充值
            llIsCzNotShow1.setVisibility(View.GONE);
            llIsCzNotShow2.setVisibility(View.GONE);
        } else {
            //在线充值
            tvMoneyYk.setText("¥" + (Double.parseDouble(consumptionDetail.getMONEY())
                    - consumptionDetail.getUNINVOICE()));
            tvMoneySy.setText("¥" + consumptionDetail.getUNINVOICE());
            etMoneyKp.setText("" + consumptionDetail.getUNINVOICE());
        }
        tvRecordCharge.setText(consumptionDetail.getMONEY());
        tvDate.setText(consumptionDetail.getCREATE_TIME());
        String payStyle = "";
        // A pay type not listed leaves the label empty.
        switch (consumptionDetail.getPAYTYPE()) {
            case "JYJ":
                payStyle = "加油金支付";
                break;
            case "ALI":
                payStyle = "支付宝";
                break;
            case "WX":
                payStyle = "微信支付";
                break;
            case "YUE":
                payStyle = "余额支付";
                break;
            case "UP":
                payStyle = "银联支付";
                break;
        }
        tvPayMethod.setText(payStyle);
        // The same variable is reused for the order kind label.
        payStyle="";
        switch (invoiceType) {
            case 0:
                payStyle = "在线充值";
                break;
            case 1:
                payStyle = "闪付";
                break;
            case 2:
                payStyle = "联名卡";
                break;
            case 3:
                payStyle = "礼品卡";
                break;
        }
        tvOrderType.setText(payStyle);
        presenter.loadTitleList(MyApplication.userId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1401 is this screen's picker request and 1402 the picker's success code; other results
        // leave the station unchanged.
        if (requestCode==1401 && resultCode==1402){
            stationId = data.getIntExtra("choose_station_id", -1);
            String stationName = data.getStringExtra("stationName");
            tvStationName.setText(stationName);
        }
    }

    @Override
    public void onTitleListLoaded(FpTitleList ttList) {
        // An empty or missing list leaves the title section hidden and invoiceTitleId at 0.
        if (ttList.getList() != null && ttList.getList().size() != 0) {
            //有发票抬头
            FpTitleList.ListBean fpt = (FpTitleList.ListBean) ttList.getList().get(0);
            tvInvoiceTt.setText("抬头1");
            llDetailTt.setVisibility(View.VISIBLE);
            if (fpt.getTYPE().equals("0")) {
                //个人
                llGrUnShow.setVisibility(View.GONE);
                tvTtlx.setText("个人及政府事业单位");
            } else {
                //企业
                tvTtlx.setText("企业");
                tvSh.setText(fpt.getNo());
                // A company field that is empty hides its row instead of showing blank text.
                if (TextUtils.isEmpty(fpt.getADDRESS())){
                    rlGsdz.setVisibility(View.GONE);
                }
                else {
                    tvGsdz.setText(fpt.getADDRESS());
                }
                if (TextUtils.isEmpty(fpt.getPHONE())){
                    rlDhhm.setVisibility(View.GONE);
                }
                else {
                    tvDhhm.setText(fpt.getPHONE());
                }
                if (TextUtils.isEmpty(fpt.getBANK()))
                {
                    rlKhyh.setVisibility(View.GONE);
                }
                else {
                    tvKhyh.setText(fpt.getBANK());
                }
                if (TextUtils.isEmpty(fpt.getBANK_ACCOUNT())){
                    rlYhzh.setVisibility(View.GONE);
                }
                else {
                    tvYhzh.setText(fpt.getBANK_ACCOUNT());
                }
            }
            tvMc.setText(fpt.getNAME());
            tvMoneyYk.getText().toString().trim();
            invoiceTitleId = fpt.getID();
        }
    }

    /**
     * One handler covers every clickable view, switching on the tapped view's id.
     */
    @OnClick({R.id.tv_money_yk, R.id.tv_invoice_tt, R.id.bt_submit,R.id.iv_back,R.id.ll_choose_station})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_choose_station:
                startActivityForResult(new Intent(this,SearchStationForCoupconActivity.class),1401);
                break;
            case R.id.iv_back:
                ActivityStack.getInstance().finishTop();
                break;
            case R.id.tv_money_yk:
                //跳到发票记录列表
                Intent intent1 = new Intent(this, FPRecordListActivity.class);
                intent1.putExtra("orderID", consumptionDetail.getORDER_ID());
                startActivity(intent1);

                break;
            case R.id.tv_invoice_tt:
                Intent intent = new Intent(this, InvoiceRiseListActivity.class);
                intent.putExtra("isSelectRise", true);
                startActivity(intent);
                break;

            case R.id.bt_submit:
                // Checks run in order (title, then amount for top-ups, then station), and the
                // first failure shows a toast and stops.
                if (invoiceTitleId == 0) {
                    ToastUtils.showToast(this, "请选择发票抬头!", 1000);
                    return;
                }
                String totalprice = etMoneyKp.getText().toString().trim();
                // Only online top-up orders check the typed amount.
                if (invoiceType == 0) {
                    //在线充值
                    if (TextUtils.isEmpty(totalprice)) {
                        ToastUtils.showToast(this, "请输入本次开票金额", 1000);
                        return;
                    }
                    double amount;
                    try {
                        // Text that is not a number is handled like an empty field.
                        amount = Double.parseDouble(totalprice);
                    } catch (NumberFormatException e) {
                        ToastUtils.showToast(this, "请输入本次开票金额", 1000);
                        return;
                    }
                    // Top-up invoices need at least 50, so "49.9" is refused and "50" passes.
                    if (amount < 50) {
                        ToastUtils.showToast(this, "开票金额最低为50元", 1000);
                        return;
                    }
                }
                // For other order kinds an empty amount falls back to the full order amount;
                // top-ups never reach this with an empty field.
                if (TextUtils.isEmpty(totalprice))
                {totalprice = consumptionDetail.getMONEY();}
                if (stationId==-1){
                    ToastUtils.showToast(ApplyInvoiceActivity.this, "请选择开票站点", 1000);
                    return;
                }
                BaseDialog addInvoiceDialog = new BaseDialog(this, R.layout.layout_base_dialog, true);
                TextView tvTitle = (TextView) addInvoiceDialog.getView(R.id.tv_title);
                Button btsure = (Button) addInvoiceDialog.getView(R.id.bt_sure);
                btsure.setText("确定");
                Button btCancel = (Button) addInvoiceDialog.getView(R.id.bt_cancel);
                btCancel.setText("取消");
                tvTitle.setText("确认开票？");

                // A final copy is needed because the lambda cannot capture totalprice, which is
                // reassigned above.
                String finalPrice = totalprice;
                btsure.setOnClickListener(v -> submitInvoice(finalPrice, addInvoiceDialog, v));
                btCancel.setOnClickListener(v -> dismissDialogListener(addInvoiceDialog, v));
                addInvoiceDialog.showDialog();
                break;
        }
    }

    /**
     * Cancel only closes the dialog; nothing is sent.
     */
    private static void dismissDialogListener(BaseDialog chooseDialog, View v) {
        chooseDialog.dismissDialog();
    }

    /**
     * These views are filled by ButterKnife before initView runs, since needsButterKnife returns
     * true.
     */
    @BindView(R.id.tv_orderID)
    TextView tvOrderID;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_pay_method)
    TextView tvPayMethod;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_record_charge)
    TextView tvRecordCharge;
    @BindView(R.id.tv_money_yk)
    TextView tvMoneyYk;
    @BindView(R.id.tv_money_sy)
    TextView tvMoneySy;
    @BindView(R.id.tv_invoice_tt)
    TextView tvInvoiceTt;
    @BindView(R.id.tv_ttlx)
    TextView tvTtlx;
    @BindView(R.id.tv_sh)
    TextView tvSh;
    @BindView(R.id.tv_gsdz)
    TextView tvGsdz;
    @BindView(R.id.tv_dhhm)
    TextView tvDhhm;
    @BindView(R.id.tv_khyh)
    TextView tvKhyh;
    @BindView(R.id.tv_yhzh)
    TextView tvYhzh;
    @BindView(R.id.tv_mc)
    TextView tvMc;
    @BindView(R.id.ll_detail_tt)
    LinearLayout llDetailTt;
    @BindView(R.id.et_money_kp)
    EditText etMoneyKp;
    @BindView(R.id.ll_grUnShow)
    LinearLayout llGrUnShow;
    @BindView(R.id.ll_isCzNotShow1)
    LinearLayout llIsCzNotShow1;
    @BindView(R.id.ll_isCzNotShow2)
    LinearLayout llIsCzNotShow2;
    @BindView(R.id.rl_gsdz)
    RelativeLayout rlGsdz;
    @BindView(R.id.rl_dhhm)
    RelativeLayout rlDhhm;
    @BindView(R.id.rl_khyh)
    RelativeLayout rlKhyh;
    @BindView(R.id.rl_yhzh)
    RelativeLayout rlYhzh;

}
