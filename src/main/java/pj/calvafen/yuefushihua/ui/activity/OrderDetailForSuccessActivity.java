/*
 * Shows the result page for a finished order and lets the user claim gift coupons within 24 hours
 * of the order's creation time. The order is either an oil-card top-up (order type 0) or a station
 * payment (any other type). initView reads the order id and type from a '&'-separated return
 * string or from intent extras, then asks the presenter for data. Results arrive through the view
 * callbacks, which fill the page and decide the claim state. Those callbacks share fields with the
 * click handlers and lifecycle methods: the loaded detail objects, the chosen coupon ids and the
 * countdown timer. A detail flag picks between a compact summary list and a full field-by-field
 * layout.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import base.MvpView;
import contract.ChargeContract;
import event.EventMessage;
import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.ChargeDetail;
import pj.calvafen.yuefushihua.entity.ConsumptionDetail;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.Lpq;
import pj.calvafen.yuefushihua.entity.PayDetail;
import pj.calvafen.yuefushihua.entity.Text;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.ChargePresenter;
import pj.calvafen.yuefushihua.payutil.PayHelper;
import pj.calvafen.yuefushihua.ui.adapter.CouponAdapter4;
import pj.calvafen.yuefushihua.ui.adapter.TextItemAdapter;
import pj.calvafen.yuefushihua.ui.turntable.LuckPanActivity;
import pj.calvafen.yuefushihua.ui.view.BaseDialog;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.DateUtils;
import pj.calvafen.yuefushihua.utils.Logger;
import pj.calvafen.yuefushihua.utils.MoneyUtils;
import pj.calvafen.yuefushihua.utils.SpUtils;
import pj.calvafen.yuefushihua.utils.ToastUtils;

public class OrderDetailForSuccessActivity extends MvpActivity<ChargePresenter> implements ChargeContract.View2, CouponAdapter4.OnCouponSelectedListener {

    /**
     * Bound by ButterKnife because needsButterKnife returns true. The tv_cz views belong to the
     * full top-up layout that showChargeDetail fills when isDetail is true.
     */
    @BindView(R.id.tv_cz_card_type)
    TextView tvCzCardType;
    @BindView(R.id.tv_cz_createDate)
    TextView tvCzCreateDate;
    @BindView(R.id.tv_cz_orderNo)
    TextView tvCzOrderNo;
    @BindView(R.id.tv_cz_money)
    TextView tvCzMoney;
    @BindView(R.id.tv_cz_fl)
    TextView tvCzFl;
    @BindView(R.id.tv_cz_recommend_person)
    TextView tvCzRecommendPerson;
    @BindView(R.id.tv_cz_real_pay)
    TextView tvCzRealPay;
    @BindView(R.id.tv_cz_pay_method)
    TextView tvCzPayMethod;
    /**
     * Switched to the unavailable icon when the claim window has passed or the order is
     * unfinished, and hidden once the coupons are claimed.
     */
    @BindView(R.id.iv_choose1)
    ImageView ivChoose1;
    @BindView(R.id.rv_coupon2)
    RecyclerView rvCoupon2;
    /**
     * Hidden in the same cases as ivChoose1. tvSure is the bt_sure confirm control that submits
     * the claim, and it is also hidden when the countdown ends.
     */
    @BindView(R.id.tv_xs)
    TextView tvXs;
    @BindView(R.id.bt_sure)
    TextView tvSure;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_coupon1)
    ImageView ivCoupon1;
    /**
     * The success and error panels are swapped only when the return string's status is not "0000".
     */
    @BindView(R.id.ll_success)
    LinearLayout llSuccess;
    @BindView(R.id.ll_error)
    LinearLayout llError;
    @BindView(R.id.ll_normal)
    LinearLayout llNormal;
    @BindView(R.id.ll_zx)
    LinearLayout llZx;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    /**
     * Shows either the time left to claim as hours:minutes:seconds or one of the fixed state
     * texts.
     */
    @BindView(R.id.tv_timer)
    TextView tvTimer;
    @BindView(R.id.bt_left)
    Button btLeft;
    @BindView(R.id.bt_right)
    Button btRight;
    @BindView(R.id.ll_detail_noraml)
    LinearLayout llDetailNormal;
    @BindView(R.id.ll_cz)
    LinearLayout llCz;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.ll_finish)
    LinearLayout llFinish;
    @BindView(R.id.ll_toEvaluate)
    LinearLayout llToEvaluate;
    @BindView(R.id.ll_toWallet)
    LinearLayout llToWallet;
    /**
     * Type 0 selects the top-up path everywhere: which detail is loaded, the button text, the
     * submitCharge flag and the right button's target. Any other value, including -1 from a
     * missing extra, takes the payment path.
     */
    private String orderId;
    private int orderType;
    /**
     * When true, the callbacks fill the full field layouts instead of the summary list. The
     * return-string entry always sets it to false.
     */
    private boolean isDetail;

    private TextItemAdapter detailAdapter;
    private CouponAdapter4 couponAdapter;

    /**
     * couponId holds the fixed gift's id set by showLpq, and selectedCouponIds holds the chosen
     * optional coupon's id. Both start empty, so bt_sure can join only the ids that exist.
     */
    private String couponId = "";
    private String selectedCouponIds = "";

    /**
     * Set by the detail callbacks. onChargeSuccess, the lottery dialog and the evaluate actions
     * read them, so the matching detail must have arrived before those run.
     */
    private ChargeDetail chargeDetail;
    private PayDetail payDetail;



    @Override
    public int getLayoutId() {
        return R.layout.activity_orderdetailforsuccess;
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
    public MvpView getView() {
        return this;
    }

    @Override
    public void initView() {
        ImmersionBar.with(OrderDetailForSuccessActivity.this).fitsSystemWindows(true).statusBarColor(R.color.theme_color).init();
        // The extra is a '&'-separated string whose second field must be "STT=<code>" and third
        // "Msg=<text>". For example, "a&STT=0000&Msg=x" yields stt "0000".
        String params = getIntent().getStringExtra("from_bankabc_param");
        Logger.debug("Tag", "params: " + params);
        if (!TextUtils.isEmpty(params)) {
            String[] datas = params.split("&");
            String stt = datas[1].replace("STT=", "").trim();
            if (stt.equals("0000")) {
                //成功
                orderId = SpUtils.getString("order_id_abc");
                orderType = SpUtils.getInt("order_type");
                isDetail = false;
            } else {
                // On failure, the message field is shown and the error panel replaces the success
                // one. Returning here skips the data load and the list setup below.
                String msg = datas[2].replace("Msg=", "").trim();
                ToastUtils.show(OrderDetailForSuccessActivity.this, msg, 1000);
                llSuccess.setVisibility(View.GONE);
                llError.setVisibility(View.VISIBLE);
                return;
            }
        } else {
            // Without a return string, everything comes from intent extras. A missing "isDetail"
            // extra defaults to the summary view.
            orderId = getIntent().getStringExtra("orderId");
            orderType = getIntent().getIntExtra("type", -1);
            isDetail = getIntent().getBooleanExtra("isDetail", false);
        }
        // Top-up orders load the charge detail and other orders load the coupon data. The right
        // button's text matches what bt_right does for each type.
        if (orderType == 0) {
            presenter.loadChargeDetail(orderId);
            btRight.setText("继续充值");
        } else {
            presenter.loadLpq(orderId);
            btRight.setText("去评价");
        }

        // Both lists disable their own vertical scrolling, so every row is laid out in full
        // instead of being scrolled inside the list.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager1.setOrientation(RecyclerView.VERTICAL);
        rvDetail.setLayoutManager(layoutManager1);
        detailAdapter = new TextItemAdapter(this);
        rvDetail.setAdapter(detailAdapter);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager2.setOrientation(RecyclerView.VERTICAL);
        rvCoupon2.setLayoutManager(layoutManager2);
        couponAdapter = new CouponAdapter4(this);
        rvCoupon2.setAdapter(couponAdapter);
        // The adapter reports each pick back through onCouponSelected.
        couponAdapter.setOnCouponSelectedListener(this);
    }

    @Override
    public void initData() {

    }

    /**
     * The dict value is a "start~end" day range. The start gets 00:00:00 and the end gets
     * 23:59:59, so the whole end day counts. An empty value stops here with no dialog.
     */
    @Override
    public void showChargeDict(Dict dict) {
        //  ----------- 弹出转盘--------------------
        if (TextUtils.isEmpty(dict.getValue())) {
            return;
        }
        String startDate = dict.getValue().split("~")[0] + " 00:00:00";
        String endDate = dict.getValue().split("~")[1] + " 23:59:59";
        // The dialog is considered only when DateUtils.compareDate returns 1 for the current time
        // against the start and 2 against the end.
        boolean time1 = DateUtils.compareDate(DateUtils.getCurrentTime(), startDate) == 1;
        boolean time2 = DateUtils.compareDate(DateUtils.getCurrentTime(), endDate) == 2;
        if (time1 && time2) {
            // An empty valuey counts as a threshold of 0, so any total qualifies. For example,
            // valuey "50" with MONEY_TOTAL 60 shows the dialog, while 40 does not. This reads
            // payDetail, which showPayDetail sets before it requests the dict.
            if (payDetail.getMONEY_TOTAL() >= Double.parseDouble(TextUtils.isEmpty(dict.getValuey()) ? "0" : dict.getValuey())) {
                //弹出抽奖的框框
                BaseDialog baseDialog = new BaseDialog(OrderDetailForSuccessActivity.this, R.layout.dialog_luckpan, true);
                ((TextView) baseDialog.getView(R.id.tv_title)).setText("恭喜您");
                ((TextView) baseDialog.getView(R.id.tv_content)).setText("获得抽奖机会");
                TextView tv_chakan = ((TextView) baseDialog.getView(R.id.tv_chakan));
                tv_chakan.setText("去抽奖");
                tv_chakan.setOnClickListener(v-> goToLuckPan(baseDialog,v));
                baseDialog.showDialog();
            }

        }

    }
    /**
     * Opens the lucky-wheel screen with the paid order's id, then dismisses the dialog whose
     * button triggered it.
     */
    private void goToLuckPan(BaseDialog baseDialog, View v) {
        Intent intent = new Intent(OrderDetailForSuccessActivity.this, LuckPanActivity.class);
        intent.putExtra("orderId",payDetail.getORDER_ID());
        startActivity(intent);
        baseDialog.dismissDialog();
    }

    @Override
    public void showLpq(Lpq lpq) {
        dismissLoading();
        // A null result hides the whole coupon area and leaves both coupon ids empty.
        if (lpq == null) {
            llAll.setVisibility(View.GONE);
            return;
        }
        // Without a fixed gift, its row is hidden and the label is changed. Otherwise its name,
        // description and picture fill the row, and its id becomes couponId for the claim.
        if (lpq.getCoupon2() == null) {
            llNormal.setVisibility(View.GONE);
            tvNum.setText("礼品1（自选）");
        } else {
            tvLpName.setText(lpq.getCoupon2().getName());
            tvLpDes.setText(lpq.getCoupon2().getDescription());
            Glide.with(this).load("https://img.example/static/" + lpq.getCoupon2().getPic()).into(ivCoupon1);
            couponId = lpq.getCoupon2().getId();
        }
        // The first optional coupon's id is preselected, so confirming without a pick claims that
        // coupon. An empty or missing list hides the optional section and leaves selectedCouponIds
        // empty.
        if (lpq.getCoupon3() == null || lpq.getCoupon3().size() == 0) {
            llZx.setVisibility(View.GONE);
        } else {
            couponAdapter.setItems(lpq.getCoupon3());
            selectedCouponIds = lpq.getCoupon3().get(0).getId();
        }
    }

    /**
     * Ticks once a second until countTime milliseconds have passed. Each tick splits the remainder
     * into days, hours, minutes and seconds. Days are computed and dropped, and hours are not
     * zero-padded. For example, 3,723,000 ms gives 0 days, 1 hour, 2 minutes and 3 seconds, shown
     * as "1:02:03".
     */
    private void startCountDown(long countTime) {
        // Kept in the field so onDestroy and onChargeSuccess can cancel it.
        countDownTimer = new CountDownTimer(countTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long millisInFuture = millisUntilFinished;
                long dayTime = millisInFuture / (1000 * 60 * 60 * 24);
                millisInFuture -= dayTime * (1000 * 60 * 60 * 24);

                long hourTime = millisInFuture / (1000 * 60 * 60);
                millisInFuture -= hourTime * (1000 * 60 * 60);
                long minuteTime = millisInFuture / (1000 * 60);
                String minuteText = null;
                if (minuteTime < 10) {
                    minuteText = "0" + minuteTime + "";
                } else {
                    minuteText = minuteTime + "";
                }
                millisInFuture -= minuteTime * (1000 * 60);
                long secondTime = millisInFuture / 1000;
                String secondText = null;
                if (secondTime < 10) {
                    secondText = "0" + secondTime + "";
                } else {
                    secondText = secondTime + "";
                }
                tvTimer.setText(hourTime + ":" + minuteText + ":" + secondText);
            }

            // When the window runs out, the timer text changes and bt_sure is hidden, so no claim
            // can be sent from it afterwards.
            @Override
            public void onFinish() {
                tvTimer.setText("已结束");
                tvSure.setVisibility(View.GONE);
            }
        };
        countDownTimer.start();
    }

    private CountDownTimer countDownTimer;

    /**
     * Cancelling stops any pending tick from writing into the views of a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * After a successful claim, the countdown stops and every selection control is hidden, so the
     * claim cannot be repeated from this screen. Then submitCharge runs with the user and order
     * id. The detail order id comes from chargeDetail or payDetail to match orderType. The timer
     * cancelled here is the one started by the detail callbacks.
     */
    @Override
    public void onChargeSuccess() {
        dismissLoading();
        ToastUtils.show(this, "领取成功", 1000);
        countDownTimer.cancel();
        tvTimer.setText("已领取");
        couponAdapter.hideCheckBoxes();
        tvSure.setVisibility(View.GONE);
        ivChoose1.setVisibility(View.GONE);
        presenter.submitCharge(MyApplication.userId, orderId, "",
                orderType == 0 ? "1" : "0", orderType == 0 ? chargeDetail.getORDER_ID() : payDetail.getORDER_ID());
    }

    @Override
    public void onChargeResult(int type, String msg, int code) {
        // Failures show the code and the message together in one toast.
        dismissLoading();
        ToastUtils.show(this, code + ": " + msg, 10000);
    }

    @Override
    public void onChargeCode(int code, String msg) {
    }


    @Override
    public void onCouponSelected(int position, Lpq.Coupon3Bean bean) {
        // Moves the adapter's highlight and remembers only this one id for bt_sure. Any earlier
        // pick is replaced.
        couponAdapter.setSelectedPosition(position);
        selectedCouponIds = bean.getId();
    }

    @OnClick({R.id.bt_left, R.id.bt_right, R.id.bt_sure, R.id.iv_back, R.id.ll_toWallet, R.id.ll_toEvaluate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_left:
                // Posts event code 206 on the default EventBus before opening MainActivity.
                EventBus.getDefault().post(new EventMessage<>(206));
                openActivity(MainActivity.class);
                break;
            case R.id.bt_right:
                // Top-up orders finish the top activity and open OilCardActivity. Other orders
                // open the evaluation screen with payDetail's station, order and rating fields, so
                // payDetail must already be loaded.
                if (orderType == 0) {
                    ActivityStack.getInstance().finishTop();
                    openActivity(OilCardActivity.class);
                } else {
                    ConsumptionDetail consumptionDetail = new ConsumptionDetail();
                    consumptionDetail.setORDER_ID(payDetail.getORDER_ID());
                    consumptionDetail.setSTATSION_ADDRESS(payDetail.getSTATSION_ADDRESS());
                    consumptionDetail.setSTATSION(payDetail.getSTATSION());
                    Intent intent = new Intent(this, ToEvaluateActivity.class);
                    intent.putExtra("ConsumptionDetail", consumptionDetail);
                    intent.putExtra("ex_point", payDetail.getEX_POINT());
                    intent.putExtra("service_point", payDetail.getSERVICE_POINT());
                    intent.putExtra("sl_point", payDetail.getEFFICIENCY_POINT());
                    intent.putExtra("evaluation", payDetail.getEVALUATION());
                    intent.putExtra("evaluation_show", payDetail.getEVALUATION_SHOW());
                    intent.putExtra("evaluation_status", payDetail.getEVALUATION_STATUS());
                    startActivity(intent);
                }
                break;
            case R.id.bt_sure:
                // The fixed and optional ids are joined with a comma only when both exist. "a" and
                // "b" give "a,b", "" and "b" give "b", and two empty ids give "".
                String couponIds = "";
                if (TextUtils.isEmpty(couponId) || TextUtils.isEmpty(selectedCouponIds)) {
                    couponIds = couponId + selectedCouponIds;
                } else {
                    couponIds = couponId + "," + selectedCouponIds;
                }
                presenter.submitPay(MyApplication.userId, couponIds, orderId);
                // The loading indicator stays until a callback calls dismissLoading.
                showLoading();
                break;
            case R.id.iv_back:
                ActivityStack.getInstance().finishTop();
                break;
            case R.id.ll_toWallet:
                openActivity(WalletActivity.class);
                break;
            case R.id.ll_toEvaluate:
                // Sends the same extras as the payment branch of bt_right.
                ConsumptionDetail consumptionDetail = new ConsumptionDetail();
                consumptionDetail.setORDER_ID(payDetail.getORDER_ID());
                consumptionDetail.setSTATSION_ADDRESS(payDetail.getSTATSION_ADDRESS());
                consumptionDetail.setSTATSION(payDetail.getSTATSION());
                Intent intent = new Intent(this, ToEvaluateActivity.class);
                intent.putExtra("ConsumptionDetail", consumptionDetail);
                intent.putExtra("ex_point", payDetail.getEX_POINT());
                intent.putExtra("service_point", payDetail.getSERVICE_POINT());
                intent.putExtra("sl_point", payDetail.getEFFICIENCY_POINT());
                intent.putExtra("evaluation", payDetail.getEVALUATION());
                intent.putExtra("evaluation_show", payDetail.getEVALUATION_SHOW());
                intent.putExtra("evaluation_status", payDetail.getEVALUATION_STATUS());
                startActivity(intent);
                break;
        }
    }

    /**
     * rvDetail holds the summary rows built by the detail callbacks. tvOrderZk and tvOrderCharge
     * are filled only in the full payment layout.
     */
    @BindView(R.id.rv_detail)
    RecyclerView rvDetail;
    @BindView(R.id.tv_order_zk)
    TextView tvOrderZk;
    @BindView(R.id.tv_order_charge)
    TextView tvOrderCharge;

    /**
     * Filled by showLpq with the fixed gift's name and description.
     */
    @BindView(R.id.tv_lpName)
    TextView tvLpName;
    @BindView(R.id.tv_lpDes)
    TextView tvLpDes;

    /**
     * The tv_pay views belong to the full payment layout that showPayDetail fills when isDetail is
     * true.
     */
    @BindView(R.id.tv_pay_station_name)
    TextView tvPayStationName;
    @BindView(R.id.tv_pay_yh)
    TextView tvPayYh;
    @BindView(R.id.tv_pay_yqh)
    TextView tvPayYqh;
    @BindView(R.id.tv_pay_createDate)
    TextView tvPayCreateDate;
    @BindView(R.id.tv_pay_orderNo)
    TextView tvPayOrderNo;
    @BindView(R.id.tv_pay_youhui)
    TextView tvPayYouhui;
    @BindView(R.id.tv_pay_real_pay)
    TextView tvPayRealPay;
    @BindView(R.id.tv_pay_real_yue)
    TextView tvPayPayRealYue;
    @BindView(R.id.tv_pay_pay_method)
    TextView tvPayPayMethod;
    @BindView(R.id.tv_pay_yf)
    TextView tvPayYf;
    @BindView(R.id.tv_pay_name)
    TextView tvPayName;

    @BindView(R.id.tv_cz_name)
    TextView tvCzName;
    @BindView(R.id.tv_pay_card_type_text)
    TextView tvPayCardTypeText;

    /**
     * Fills the summary rows or the full top-up layout, reports the order through submitCharge,
     * and then sets the coupon-claim state from the creation time, the status and the LPQ flag. A
     * null result changes nothing.
     */
    @Override
    public void showChargeDetail(ChargeDetail result) {
        dismissLoading();
        if (result == null) {
            return;
        }
        chargeDetail = result;
        //返回数据
        if (!isDetail) {
            llDetailNormal.setVisibility(View.VISIBLE);
            List<Text> data = new ArrayList<>();
            data.add(new Text("卡类型", result.getCARD()));
            // The top-up amount is money plus discount. The credited amount also adds the parsed
            // rebate. For example, money 100, discount 0 and rebate "5" give "105.0元", because
            // parseDouble makes the sum a double.
            data.add(new Text("充值金额", result.getMONEY() + result.getDISCOUNT() + "元"));
            data.add(new Text("活动返利", result.getRETURN_FEE() + "元"));
            data.add(new Text("实际到账", (result.getMONEY() + Double.parseDouble(result.getRETURN_FEE()) + result.getDISCOUNT()) + "元"));
            String payType = "";
            // An unknown pay code leaves the pay-method text empty.
            switch (result.getPAYTYPE()) {
                case "YUE":
                    payType = "余额支付";
                    break;
                case "ALI":
                    payType = "支付宝";
                    break;
                case "WX":
                    payType = "微信支付";
                    break;
                case "UP":
                    payType = "银联支付";
                    break;
                case "JYJ":
                    payType = "加油金支付";
                    break;
            }
            data.add(new Text("支付方式", payType));
            detailAdapter.setItems(data);
            // A STATUS above 0 shows the success text and exactly -2 shows cancelled. Any other
            // value, such as 0 or -1, shows pending.
            tvStatus.setText(Integer.parseInt(result.getSTATUS()) > 0 ? "充值成功!" : Integer.parseInt(result.getSTATUS()) == -2 ? "订单已取消" : "待支付");
        } else {
            llDetailNormal.setVisibility(View.GONE);
            llCz.setVisibility(View.VISIBLE);
            tvCzName.setText("油卡充值");
            tvCzCardType.setText(result.getCARD());
            tvCzCreateDate.setText(result.getCREATE_TIME());
            tvCzOrderNo.setText(result.getORDER_ID());
            tvCzMoney.setText(result.getMONEY() + result.getDISCOUNT() + "");
            tvCzFl.setText(result.getRETURN_FEE());
            tvCzRecommendPerson.setText(result.getREFEREE_NAME());
            tvCzRealPay.setText(result.getMONEY() + "");
            String payType = "";
            switch (result.getPAYTYPE()) {
                case "YUE":
                    payType = "余额支付";
                    break;
                case "ALI":
                    payType = "支付宝";
                    break;
                case "WX":
                    payType = "微信支付";
                    break;
                case "UP":
                    payType = "银联支付";
                    break;
                case "JYJ":
                    payType = "加油金支付";
                    break;
            }
            tvCzPayMethod.setText(payType);
        }
        // When LPQ is "1", the call carries the user and order id with an empty amount. Otherwise
        // the user and order id are empty and the amount is money plus discount. The fourth
        // argument is "1" for top-up orders and "0" otherwise.
        if ("1".equals(result.getLPQ())) {
            presenter.submitCharge(MyApplication.userId, orderId, "",
                    orderType == 0 ? "1" : "0", result.getORDER_ID());
        } else {
            presenter.submitCharge("", "", "" + (result.getMONEY() + result.getDISCOUNT()),
                    orderType == 0 ? "1" : "0", result.getORDER_ID());
        }
        // The claim window ends 24 hours after CREATE_TIME. If that time cannot be parsed,
        // addHoursToDate returns "" and parsing it throws. limitTime then stays 0, so any
        // unclaimed order is treated as expired.
        String limitTimeStr = addHoursToDate(result.getCREATE_TIME(), 24);
        long nowTime = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long limitTime = 0;
        try {
            limitTime = sdf.parse(limitTimeStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The checks run in this order: expired unless already claimed, then unfinished order,
        // then already claimed. Each sets its own text and returns. A claimed order past the
        // window still reaches the status check and then the claimed branch.
        if (nowTime > limitTime && !"1".equals(result.getLPQ())) {
            tvTimer.setText("已失效");
            couponAdapter.showUnchoosable();
            ivChoose1.setImageResource(R.drawable.ico_nochoose);
            tvXs.setVisibility(View.GONE);
            tvSure.setVisibility(View.GONE);
            return;
        }
        if (Integer.parseInt(result.getSTATUS()) <= 0) {
            tvTimer.setText("订单未完成");
            couponAdapter.showUnchoosable();
            ivChoose1.setImageResource(R.drawable.ico_nochoose);
            tvXs.setVisibility(View.GONE);
            tvSure.setVisibility(View.GONE);
            return;
        }
        if ("1".equals(result.getLPQ())) {
            tvTimer.setText("已领取");
            couponAdapter.hideCheckBoxes();
            ivChoose1.setVisibility(View.GONE);
            tvXs.setVisibility(View.GONE);
            tvSure.setVisibility(View.GONE);
            llFinish.setVisibility(View.VISIBLE);
            return;
        }
        // Only a live, paid, unclaimed order reaches this point. The creation time is reformatted
        // for display, and then a countdown starts for the time left.
        try {
            sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
            tvDate.setText(sdf.format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(result.getCREATE_TIME())));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The expiry check above uses >, so at exactly the limit no branch has returned. This >=
        // keeps a zero-length countdown from starting.
        if (nowTime >= limitTime) {
            return;
        }
        long countTime = limitTime - nowTime;
        startCountDown(countTime);
    }


    /**
     * Handles payment orders in the same way as showChargeDetail. It fills the summary rows or the
     * full layout, reports through submitCharge, and sets the claim state. The summary view also
     * requests the lottery dict.
     */
    @Override
    public void showPayDetail(PayDetail result) {
        dismissLoading();
        if (result == null) {
            return;
        }
        payDetail = result;
        //返回数据
        if (!isDetail) {
            // An EVALUATION_STATUS of "1" hides the right button, which opens the evaluation
            // screen for this type.
            if (result.getEVALUATION_STATUS().equals("1")) {
                btRight.setVisibility(View.GONE);
            }
            List<Text> data = new ArrayList<>();
            data.add(new Text("油站", result.getSTATSION()));
            data.add(new Text("油品", result.getOIL()));
            data.add(new Text("油枪号", result.getGUN()));
            data.add(new Text("加油站点", result.getSTATSION()));
            data.add(new Text("订单号", result.getORDER_ID()));
            data.add(new Text("获得金豆", "+"+result.getJD()));
            data.add(new Text("订单金额", result.getMONEY() + result.getDISCOUNT() + "元"));
            data.add(new Text("优惠", "-" + result.getDISCOUNT() + "元"));
            data.add(new Text("实付", result.getMONEY() + "元"));
            // The remaining balance is (BALANCE − MONEY_S) + (BALANCE_EX − MONEY_EX), computed
            // through MoneyUtils. For example, 200 − 50 plus 30 − 10 gives 170. The full layout
            // computes the same value.
            double yue_s = MoneyUtils.subtract(result.getBALANCE(), result.getMONEY_S());
            double yue_ex = MoneyUtils.subtract(result.getBALANCE_EX(), result.getMONEY_EX());
            data.add(new Text("余额", MoneyUtils.add(yue_s, yue_ex) + "元"));
            String payType = "";
            // Only balance payments add a card-type row, placed before the pay-method row.
            switch (result.getPAYTYPE()) {
                case "YUE":
                    payType = "余额支付";
                    data.add(new Text("卡类型", result.getCARD_TYPE_TEXT()));
                    break;
                case "ALI":
                    payType = "支付宝";
                    break;
                case "WX":
                    payType = "微信支付";
                    break;
                case "UP":
                    payType = "银联支付";
                    break;
                case "JYJ":
                    payType = "加油金支付";
                    break;
            }
            data.add(new Text("支付方式", payType));
            detailAdapter.setItems(data);
            // Uses the same status ranges as the top-up path. The success text also includes the
            // JD count.
            tvStatus.setText(Integer.parseInt(result.getSTATUS()) > 0 ? "支付成功,获取" + result.getJD() + "金豆!" : Integer.parseInt(result.getSTATUS()) == -2 ? "订单已取消" : "待支付");

            // Requested only in the summary view and only after payDetail is set, so
            // showChargeDict can compare MONEY_TOTAL with the dict's threshold.
            presenter.loadDict("lucy_wheel_260");
        } else {
            llDetailNormal.setVisibility(View.GONE);
            llPay.setVisibility(View.VISIBLE);
            tvPayName.setText("闪付");
            tvPayStationName.setText(result.getSTATSION());
            tvPayYh.setText(result.getOIL());
            tvPayYqh.setText(result.getGUN());
            tvPayCreateDate.setText(result.getCREATE_TIME());
            tvPayOrderNo.setText(result.getORDER_ID());
            tvPayYf.setText(MoneyUtils.add(result.getMONEY(), result.getDISCOUNT()) + "");
            tvPayYouhui.setText(result.getDISCOUNT() + "");
            tvPayRealPay.setText(result.getMONEY() + "");
            tvOrderCharge.setText(result.getMONEY_TOTAL() + "");
            tvOrderZk.setText(result.getDISCOUNT1() + "");
            tvPayPayRealYue.setText(MoneyUtils.add(MoneyUtils.subtract(result.getBALANCE(), result.getMONEY_S()), MoneyUtils.subtract(result.getBALANCE_EX(), result.getMONEY_EX())) + "");
            // The full layout names the pay type through PayHelper instead of the local switch.
            tvPayPayMethod.setText(PayHelper.getPayTypeName(result.getPAYTYPE()));
            tvPayCardTypeText.setText(result.getCARD_TYPE_TEXT());
        }
        // The submitCharge arguments and the ordered claim-window checks below follow the same
        // rules as in showChargeDetail.
        if ("1".equals(result.getLPQ())) {
            presenter.submitCharge(MyApplication.userId, orderId, "",
                    orderType == 0 ? "1" : "0", result.getORDER_ID());
        } else {
            presenter.submitCharge("", "", "" + (result.getMONEY() + result.getDISCOUNT()),
                    orderType == 0 ? "1" : "0", result.getORDER_ID());
        }
        String limitTimeStr = addHoursToDate(result.getCREATE_TIME(), 24);
        long nowTime = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long limitTime = 0;
        try {
            limitTime = sdf.parse(limitTimeStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (nowTime > limitTime && !"1".equals(result.getLPQ())) {
            tvTimer.setText("已失效");
            couponAdapter.showUnchoosable();
            ivChoose1.setImageResource(R.drawable.ico_nochoose);
            tvXs.setVisibility(View.GONE);
            tvSure.setVisibility(View.GONE);
            return;
        }
        if (Integer.parseInt(result.getSTATUS()) <= 0) {
            tvTimer.setText("订单未完成");
            couponAdapter.showUnchoosable();
            ivChoose1.setImageResource(R.drawable.ico_nochoose);
            tvXs.setVisibility(View.GONE);
            tvSure.setVisibility(View.GONE);
            return;
        }
        if ("1".equals(result.getLPQ())) {
            tvTimer.setText("已领取");
            couponAdapter.hideCheckBoxes();
            ivChoose1.setVisibility(View.GONE);
            tvXs.setVisibility(View.GONE);
            tvSure.setVisibility(View.GONE);
            llFinish.setVisibility(View.VISIBLE);
            return;
        }
        try {
            sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
            tvDate.setText(sdf.format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(result.getCREATE_TIME())));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (nowTime >= limitTime) {
            return;
        }
        long countTime = limitTime - nowTime;
        startCountDown(countTime);
    }


    /**
     * Receives EventBus messages because needsEventBus returns true. Code 214 hides the right
     * button, and every other code is ignored.
     */
    @Override
    public void handleEvent(EventMessage eventMessage) {
        switch (eventMessage.getCode()) {
            case 214:
                btRight.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 时间 date 小时数 hours
     * hours大于0加n个小时，hours小于0则是减n个小时
     */
    private String addHoursToDate(String date, int hours) {
        // Parses with the same pattern the callbacks use and adds the hours through Calendar, so
        // day and month rollover is handled. For example, 23:30:00 plus 24 hours gives 23:30:00 on
        // the next day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date parsed = null;
        try {
            parsed = sdf.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Unparseable input returns "" instead of throwing, which leaves the caller's limitTime at
        // 0.
        if (parsed == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parsed);
        calendar.add(Calendar.HOUR_OF_DAY, hours);
        return sdf.format(calendar.getTime());
    }
}
