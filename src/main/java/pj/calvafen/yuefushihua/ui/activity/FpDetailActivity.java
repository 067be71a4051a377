/*
 * Shows the detail of one invoice request, identified by the record id and order id passed in the
 * Intent. initView reads both ids, asks InvoicePresenter2 for the detail and opens a loading
 * indicator. The result comes back through showFpDetail, which fills the views and stores the
 * invoice file path, or through onFailure, which shows the error; both close the indicator. The
 * order-id prefix decides the order-type label and whether the recharge-only amount rows are
 * shown, and onViewClicked later uses the stored file path to download the invoice.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;

import contract.FpDetailContract;

import base.MvpView;

import java.math.BigDecimal;

import event.EventMessage;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.FpDetail;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.InvoicePresenter2;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.FileDownloader;
import pj.calvafen.yuefushihua.utils.MoneyUtils;
import pj.calvafen.yuefushihua.utils.ToastUtils;

public class FpDetailActivity extends MvpActivity<InvoicePresenter2> implements FpDetailContract.View2 {


    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_record_charge)
    TextView tvRecordCharge;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_pay_method)
    TextView tvPayMethod;
    @BindView(R.id.tv_orderID)
    TextView tvOrderID;
    @BindView(R.id.tv_money_yk)
    TextView tvMoneyYk;
    @BindView(R.id.tv_money_sy)
    TextView tvMoneySy;
    @BindView(R.id.ll_isCzNotShow1)
    LinearLayout llIsCzNotShow1;
    @BindView(R.id.tv_invoice_tt)
    TextView tvInvoiceTt;
    @BindView(R.id.tv_ttlx)
    TextView tvTtlx;
    @BindView(R.id.tv_mc)
    TextView tvMc;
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
    @BindView(R.id.ll_detail_tt)
    LinearLayout llDetailTt;
    @BindView(R.id.tv_submit_date)
    TextView tvSubmitDate;
    @BindView(R.id.tv_fp_status)
    TextView tvFpStatus;
    @BindView(R.id.ll_isCzNotShow2)
    LinearLayout llIsCzNotShow2;

    @BindView(R.id.ll_grUnShow)
    LinearLayout llGrUnShow;
    @BindView(R.id.tv_stationName)
    TextView tvStationName;
    @BindView(R.id.rl_money_on)
    RelativeLayout rlMoneyOn;
    @BindView(R.id.rl_money_off)
    RelativeLayout rlMoneyOff;



    /**
     * Set once from the Intent in initView; recordId is used only for the query, and orderId is
     * also read by showFpDetail and passed on to the record list.
     */
    private String recordId;
    private String orderId;
    /**
     * Null until showFpDetail has run, so a download tap before then takes the not-invoiced
     * branch.
     */
    private String filePath;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fpdetail;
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


    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Extras are read under the keys "id" and "orderID"; a missing extra leaves the field
        // null.
        recordId = getIntent().getStringExtra("id");
        orderId = getIntent().getStringExtra("orderID");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.theme_color)
                .init();
        // showFpDetail and onFailure both call dismissLoading, which closes the indicator opened
        // on the next line.
        presenter.submitFpQuery(recordId, orderId);
        showLoading();

    }

    /**
     * The three ids listed here are the same ones FpDetailActivity_ViewBinding attaches listeners
     * to, so a new clickable view has to be added in both places.
     */
    @OnClick({R.id.iv_back, R.id.tv_fp_download, R.id.tv_money_yk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityStack.getInstance().finishTop();
                break;
            case R.id.tv_fp_download:
                // TextUtils.isEmpty treats both null and "" as no file, so the toast is shown and
                // the download is skipped.
                if(TextUtils.isEmpty(filePath)){
                    ToastUtils.show(FpDetailActivity.this,"未开发票",1000);
                    return;
                }
                // The download URL is the fixed host prefix with the stored relative path appended
                // unchanged.
                String url = "https://invoice-host.example/files/"+filePath;

                FileDownloader fileDownloader = new FileDownloader(url, FpDetailActivity.this, "发票下载");
                fileDownloader.startDownload();
                break;
            case R.id.tv_money_yk:
                // Opens the record list for the same order, passing orderId under the key that
                // list reads.
                Intent intent = new Intent(this, FPRecordListActivity.class);
                intent.putExtra("orderID", orderId);
                startActivity(intent);
                break;
        }
    }


    @Override
    public MvpView getView() {
        return this;
    }

    @Override
    public void onFailure(int loadType, String errorMsg) {
        dismissLoading();
        ToastUtils.show(this,errorMsg,1000);
    }

    @Override
     public void showFpDetail(FpDetail fpDetail) {
        dismissLoading();

        // Orders whose id starts with "CZ" show two amounts; for every other order the two money
        // rows and the second CZ-only block are hidden.
        if(orderId.startsWith("CZ")){
            // For example, getMoney() 100 and getUNINVOICE() 30 give a BigDecimal of 70, shown as
            // "¥" followed by MoneyUtils.format of 70.
            tvMoneyYk.setText("¥" + MoneyUtils.format(new BigDecimal(fpDetail.getMoney()-fpDetail.getUNINVOICE())));
            tvMoneySy.setText("¥" + MoneyUtils.format(new BigDecimal(fpDetail.getPrice())));

        }else{
            rlMoneyOn.setVisibility(View.GONE);
            rlMoneyOff.setVisibility(View.GONE);
            llIsCzNotShow2.setVisibility(View.GONE);

        }

        tvOrderID.setText(orderId);
        tvStationName.setText(fpDetail.getSTATION_NAME());
        tvSubmitDate.setText(fpDetail.getORDER_TIME());
        // Status "0" shows the in-progress label; any other value shows the invoiced label.
        tvFpStatus.setText(fpDetail.getStatus().equals("0") ? "申请中" : "已开票");
        tvDate.setText(fpDetail.getCreate_date_time());
        tvRecordCharge.setText("¥" + MoneyUtils.format(new BigDecimal(fpDetail.getMoney())));
        String payMethod = "";
        // An unmatched pay type falls through with no case taken and leaves the label empty.
        switch (fpDetail.getPAYTYPE()) {
            case "YUE":
                payMethod = "余额支付";
                break;
            case "UP":
                payMethod = "银联支付";
                break;
            case "JYJ":
                payMethod = "加油金支付";
                break;
            case "WX":
                payMethod = "微信支付";
                break;
            case "ALI":
                payMethod = "支付宝";
                break;
        }
        tvPayMethod.setText(payMethod);

        // The prefixes CZ, SF, YFJJ and LPK do not overlap, so the order of these checks does not
        // change the result; any other prefix leaves the type empty.
        String orderType = "";
        if (orderId.startsWith("CZ")) {
            orderType = "在线充值";
        } else if (orderId.startsWith("SF")) {
            orderType = "闪付";
        } else if (orderId.startsWith("YFJJ")) {
            orderType = "优选会员";
        } else if (orderId.startsWith("LPK")) {
            orderType = "礼品卡";
        }
        tvOrderType.setText(orderType);

        // TYPE "1" fills the tax number, address, phone and bank rows; any other value hides that
        // block, while the name below is set in both cases.
        if (fpDetail.getTYPE().equals("1")) {
            tvTtlx.setText("企业");
            tvSh.setText(fpDetail.getNO());
            tvGsdz.setText(fpDetail.getADDRESS());
            tvDhhm.setText(fpDetail.getPHONE());
            tvKhyh.setText(fpDetail.getBANK());
            tvYhzh.setText(fpDetail.getBANK_ACCOUNT());
        } else {
            llGrUnShow.setVisibility(View.GONE);
            tvTtlx.setText("个人及政府事业单位");
        }
        tvMc.setText(fpDetail.getNAME());

        // Stored last, so the download action works only after a successful detail load.
        filePath = fpDetail.getFilePath();

    }
}
