/*
 * Runs the fuel payment screen for one station. The user enters the pump amount and picks an oil
 * grade, a gun, a payment method, and either a coupon or a rate discount, and the page shows the
 * payable sum before it submits an order. The presenter fills guns, oil types, card info and the
 * balance rate through the View2 callbacks, and the popups report picks back through
 * onPayTypeChanged and onPaySelected. The shared fields oilIndex, payType, discountMode,
 * discountRate and the coupon ids feed refreshAmount, which runs after money edits, coupon
 * results, oil changes and mode changes. After submitOilGunPay, showPayResult either opens the
 * success page or hands off to another payment flow; onSuccess and event 2001 open the same page
 * with the stored orderId.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import abcpay.AbcPayHelper;
import base.MvpView;
import contract.OilGunPayContract;
import event.EventMessage;
import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Coupon;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.OilCardInfo;
import pj.calvafen.yuefushihua.entity.OilGun;
import pj.calvafen.yuefushihua.entity.OilStation;
import pj.calvafen.yuefushihua.entity.PayReturn;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.OilGunPresenter;
import pj.calvafen.yuefushihua.payutil.PayCallback;
import pj.calvafen.yuefushihua.payutil.PayCallbackManager;
import pj.calvafen.yuefushihua.payutil.PayHelper;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.ConfirmDialog;
import pj.calvafen.yuefushihua.utils.DeviceUtils;
import pj.calvafen.yuefushihua.utils.Logger;
import pj.calvafen.yuefushihua.utils.MoneyUtils;
import pj.calvafen.yuefushihua.utils.PopupHelper;
import pj.calvafen.yuefushihua.utils.SpUtils;
import pj.calvafen.yuefushihua.utils.ToastUtils;

/**
 * Plays three callback roles: View2 for presenter results, PopupHelper.PayCallback for popup
 * picks, and PayCallback for payment outcomes, which is registered in initView and removed in
 * onDestroy.
 */
public class FlashPayStationActivity  extends MvpActivity<OilGunPresenter> implements OilGunPayContract.View2, PopupHelper.PayCallback, PayCallback {
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_category_sf)
    TextView tvCategorySf;
    @BindView(R.id.tv_number_sf)
    TextView tvNumberSf;
    @BindView(R.id.tv_mode_sf)
    TextView tvModeSf;
    @BindView(R.id.tv_yhType)
    TextView tvModeYh;
    @BindView(R.id.tv_charge)
    TextView tvCharge;
    @BindView(R.id.tv_youhui)
    TextView tvYouhui;
    @BindView(R.id.tv_zk)
    TextView tvZk;
    @BindView(R.id.tv_charge_yf)
    TextView tvChargeYf;
    @BindView(R.id.tv_charge_yh)
    TextView tvChargeYh;
    @BindView(R.id.tv_charge_sf)
    TextView tvChargeSf;
    @BindView(R.id.tv_oil_station)
    TextView tvOilStation;
    @BindView(R.id.tv_oil_address)
    TextView tvOilAddress;
    /**
     * Read from the base_entity extra in initView; it supplies the name, the remark, and the
     * per-oil prices and rates, so every method that reads it assumes initView has already run.
     */
    private OilStation.ListBean station;
    /**
     * Each popup is obtained and later shown, hidden and removed under its own tag string, and
     * onDestroy and onKeyDown must use the same tags as initPopups.
     */
    private PopupHelper oilTypePopup, gunPopup, payPopup, yhPopup;

    private int discountMode =1;//1是 优惠券  0是 折扣  默认优惠券
    private List<OilGun> guns;
    private List<Dict> oilTypes;
    /**
     * Assigned only in onPaySelected and null until a method is picked; comparisons are written as
     * "YUE".equals(payType), so null takes the non-YUE branch.
     */
    private String payType;
    private String stationId;
    /**
     * gunId stays null until a gun is picked, which the pay button checks; oilCode comes from the
     * oil type dictionary entry at the picked position.
     */
    private String gunId,oilCode;
    /**
     * couponId1 holds the single or first chosen coupon, and couponId2 is set only by a
     * multi-coupon result (code 506); both are sent with the order and to the coupon chooser.
     */
    private String couponId1,couponId2;
    /**
     * Only the card-based payment choices assign this, so a later non-card choice leaves the
     * earlier value in place; it is passed with every coupon and pay request.
     */
    private String cardType="";
    private double allowLimit;
    /**
     * Set from the pay response in showPayResult and read later by onSuccess and handleEvent to
     * open the order detail.
     */
    private String orderId;
    private OilCardInfo cardInfo;
    /**
     * 3 is 0# and 4 is -10#, matching the branches in onPayTypeChanged.
     */
    private int oilIndex = 0;//0 92  1 95  2 98
    /**
     * Defaults to 1 and is replaced by showBalance; refreshAmount uses it as a cap, taking
     * whichever is smaller, it or the station's rate for the current oil.
     */
    private double discountRate=1;
    /**
     * Kept even while discount mode is active, so switching back to coupon mode in the yh popup
     * can reapply it without asking again.
     */
    private Coupon.ListBean selectedCoupon;
    /**
     * Filled asynchronously by fetchWechatOpenId and read when an AGG_9 order is built; it stays
     * null until that auth call completes.
     */
    private String openId;


    /**
     * Each of the three presenter-driven popups reports picks back to this activity through
     * setPayCallback; the coupon or discount popup instead uses a SingleCallback with a fixed
     * two-item list and starts in coupon mode.
     */
    private void initPopups() {
        oilTypePopup = PopupHelper.obtain(this, tvCategorySf, "pop_type_oil");
        gunPopup = PopupHelper.obtain(this, tvNumberSf, "pop_guns_oil");
        payPopup = PopupHelper.obtain(this, tvModeSf, "pop_pay");

        oilTypePopup.setPayCallback(this);
        gunPopup.setPayCallback(this);
        payPopup.setPayCallback(this);

        tvModeYh.setText("优惠券");
        yhPopup = PopupHelper.obtain(this, tvModeYh, "pop_yh");
        List<String> w = Arrays.asList("优惠券", "折扣");
        yhPopup.showSingleList(w, "pop_yh");
        yhPopup.setSingleCallback(new PopupHelper.SingleCallback() {
            @Override
            public void onSingleItemSelected(String tag, int position, String data) {
                // Discount mode drops the coupon id and zeroes the coupon amount, so
                // refreshAmount("0.0") recomputes with only the rate discount.
                if (data.equals("折扣")) {
                    discountMode = 0;
                    tvModeYh.setText("折扣");
                    couponId1 = null;
                    tvYouhui.setText("");
                    tvChargeYh.setText("0.0");
                    refreshAmount("0.0");
                }else if (data.equals("优惠券")){
                    discountMode = 1;
                    tvModeYh.setText("优惠券");
                    if (selectedCoupon!=null) {
                        tvYouhui.setText(selectedCoupon.getName());
                        couponId1= selectedCoupon.getUcid();
                        String discount = selectedCoupon.getDiscount();
                        refreshAmount(discount);
                            allowLimit = Double.parseDouble(selectedCoupon.getAllow_limit());

                    }
                }
            }
        });

    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.theme_color)
                .init();
        // Registration must be paired with removeCallback in onDestroy, which is where it is
        // undone.
        PayCallbackManager.getInstance(this).addCallback(this);
        // The three presenter loads are started before the station extra is read, and their
        // results arrive through showOilGuns, showDictList and related callbacks.
        presenter.loadOilGun(MyApplication.userId);
        presenter.selectOilGun(1, 1000);
        presenter.loadOilGunStatus(MyApplication.userId);
        etMoney.addTextChangedListener(moneyWatcher);
        initPopups();
        Intent intent = getIntent();
        // The extra must be present: getName on a null station would throw at once.
        station = (OilStation.ListBean) intent.getSerializableExtra("base_entity");
        tvOilStation.setText(station.getName());
        tvOilAddress.setText(station.getRemark());
        stationId = ""+station.getId();


    }


    /**
     * 刷新页面金额
     */
    private void updateCharge(){
        tvChargeYh.setText("0.00");
        double zhekou=0;
        switch (oilIndex){
                case 0:
                    if (station.getOff92() <= discountRate) {
                        zhekou = station.getOff92();
                    } else {
                        zhekou = discountRate;
                    }
                    break;
                case 1:
                    if (station.getOff95() <= discountRate) {
                        zhekou = station.getOff95();
                    } else {
                        zhekou = discountRate;
                    }

                    break;
                case 2:
                    if (station.getOff98() <= discountRate) {
                        zhekou = station.getOff98();
                    } else {
                        zhekou = discountRate;
                    }
                    break;
                case 3:
                    if (station.getOff0() <= discountRate) {
                        zhekou = station.getOff0();
                    } else {
                        zhekou = discountRate;
                    }
                    break;
                case 4:
                    if (station.getOffx() <= discountRate) {
                        zhekou =  station.getOffx();
                    } else {
                        zhekou = discountRate;
                    }
                    break;

            }
            if ("YUE".equals(payType)) {
                double zk = MoneyUtils.mul(MoneyUtils.sub(Double.parseDouble(tvChargeYf.getText().toString().trim()),
                        Double.parseDouble(tvChargeYh.getText().toString().trim())), MoneyUtils.sub(1.0, zhekou));

                tvZk.setText("" + zk);
            }


            double xjpayjin = MoneyUtils.deduct(Double.parseDouble(tvChargeYf.getText().toString().trim()), Double.parseDouble(tvChargeYh.getText().toString().trim()),
                    Double.parseDouble(tvZk.getText().toString().trim()));
            tvChargeSf.setText("" + xjpayjin);

    }

    /**
     * 根据优惠券 及折扣刷新页面金额
     * @param disCount
     */
    private void refreshAmount(String disCount){

        // Recomputes every amount view from the entered money and the coupon amount disCount,
        // which must parse as a double. Empty input is treated as "0" and a lone "." as 0, so a
        // half-typed amount never throws here.
        String r =  TextUtils.isEmpty(etMoney.getText().toString().trim())?"0":etMoney.getText().toString().trim();
        double yfJin =  r.equals(".") ? 0 : Double.parseDouble(r);
        double yhjin=Double.parseDouble(disCount);
        double zhekou=0;
        // Picks the rate for the current oil: the station's rate if it is at or below
        // discountRate, otherwise discountRate. For example, off92 0.95 with discountRate 1 gives
        // 0.95, and off92 1 with discountRate 0.9 gives 0.9.
        switch (oilIndex){
            case 0:
                if (station.getOff92() <= discountRate) {
                    zhekou = station.getOff92();
                } else {
                    zhekou = discountRate;
                }
                break;
            case 1:
                if (station.getOff95() <= discountRate) {
                    zhekou = station.getOff95();
                } else {
                    zhekou = discountRate;
                }

                break;
            case 2:
                if (station.getOff98() <= discountRate) {
                    zhekou = station.getOff98();
                } else {
                    zhekou = discountRate;
                }
                break;
            case 3:
                if (station.getOff0() <= discountRate) {
                    zhekou = station.getOff0();
                } else {
                    zhekou = discountRate;
                }
                break;
            case 4:
                if (station.getOffx() <= discountRate) {
                    zhekou =  station.getOffx();
                } else {
                    zhekou = discountRate;
                }
                break;

        }
        // Only YUE payments get a rate discount, computed with MoneyUtils from (entered − coupon)
        // and (1 − rate); every other payment type shows 0.00.
        if ("YUE".equals(payType)) {
            double zk = MoneyUtils.mul(MoneyUtils.sub(yfJin, yhjin), MoneyUtils.sub(1.0, zhekou));

            tvZk.setText("" + zk);
        } else {
            tvZk.setText("" + "0.00");

        }
        double z = Double.parseDouble(tvZk.getText().toString().trim());
        // In coupon mode the rate discount is forced to zero even for YUE, so a coupon and a rate
        // discount never combine.
        if (discountMode==1){
            z=0;
            tvZk.setText("" + "0.0");
        }

        tvChargeYf.setText("" + yfJin);
        tvChargeYh.setText("" + yhjin);
        // The payable figure comes from MoneyUtils.deduct over the entered amount, the coupon
        // amount and the rate discount, and it is what the confirm dialog and success page show.
        double xjpayjin = MoneyUtils.deduct(yfJin,yhjin,z);
        tvChargeSf.setText("" + xjpayjin);
    }



    /**
     * Snapshot of the field text taken just before each edit, so an edit that breaks the decimal
     * rule can be rolled back.
     */
    private String lastText;
    private TextWatcher moneyWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            lastText = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String text = s.toString().trim();
            // Limits input to two decimal places. For example, typing a third digit after "12.34"
            // gives "12.345", whose fraction "345" has length 3, so the field is reset to "12.34".
            if (!TextUtils.isEmpty(text) && text.contains(".")){
                String[] split = text.split("\\.");
                if (split.length>1){
                    String mony = split[1];
                    if (!TextUtils.isEmpty(mony) && mony.length()==3){
                        // setText re-enters this watcher with the earlier text, and the cursor is
                        // then moved to the end, since setText would otherwise leave it at the
                        // start.
                        etMoney.setText(lastText);
                        try {
                            String putText = etMoney.getText().toString().trim();
                            etMoney.setSelection(putText.length());
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty text is replaced with "0.00", so ptext is never empty and every edit reaches
            // the two calls below.
            String ptext = TextUtils.isEmpty(s.toString()) ? "0.00" : s.toString();
            if (!TextUtils.isEmpty(ptext)) {
                // Reuses the coupon amount already on screen, so a chosen coupon stays applied
                // while the amount changes.
                refreshAmount(tvChargeYh.getText().toString().trim());
                // Asks the presenter again with the new amount, the station, and the current
                // payType and cardType.
                presenter.submitOilGunRefund(MyApplication.userId, "kqlx_sfyhq",ptext, stationId, payType,cardType);
            }
        }
    };

    /**
     * 初始化卡券
     */
    @Override
    public void showCouponDetail(Coupon.ListBean c) {
        // Stored before the mode check, so a coupon offered while discount mode is active can
        // still be reapplied later from the yh popup.
        selectedCoupon=c;
        if (discountMode==0){
            //折扣
            refreshAmount("0.00");
            return;
        }
        // A null coupon clears the chosen id, the label and the coupon amount.
        if (c == null) {
            couponId1 = "";
            refreshAmount("0.00");
            tvYouhui.setText("");
            allowLimit = 0;
        } else {
            String ucid = c.getUcid();
            couponId1 = ucid;
            String name = c.getName();
            String discount = c.getDiscount();
            tvYouhui.setText(name);
            refreshAmount(discount);
            allowLimit = Double.parseDouble(c.getAllow_limit());
        }
    }

    /**
     * 用户查询油卡信息
     */
    @Override
    public void showOilCardInfo(OilCardInfo resp) {
            // Card info is stored before the oil type request, so the pay popups built later in
            // showDictList and onPayTypeChanged receive it.
            cardInfo = resp;
            presenter.loadOilGunOrder("oil_type");
    }

    @Override
    public void onPayTypeChanged(String tag, int position, String data) {
        // position indexes guns, which showOilGuns filled in the same order as the popup entries.
        if (tag.equals("pop_guns_oil")) {
            gunId = "" + guns.get(position).getId();
            tvNumberSf.setText(data);
        } else if (tag.equals("pop_type_oil")) {
            String mon = "";
            // The index passed to the pay popup is chosen per oil: 92# gives 2 unless the user's
            // swk is "1" (then 0), 95# and 98# give 1, 0# and -10# give 3, and unmatched names
            // keep -2.
            int swkIndex = -2;
            if (data.equals("92#")) {
                oilIndex = 0;
                mon = "" + station.getPrice92();
                swkIndex = !MyApplication.user.getSwk().equals("1") ? 2 : 0;
            } else if (data.equals("95#")) {
                oilIndex = 1;
                mon = "" + station.getPrice95();
                swkIndex = 1;
            } else if (data.equals("98#")) {
                oilIndex = 2;
                mon = "" + station.getPrice98();
                swkIndex = 1;
            } else if (data.equals("0#")) {
                oilIndex = 3;
                mon = "" + station.getPrice0();
                swkIndex = 3;
            } else if (data.equals("-10#")) {
                oilIndex = 4;
                mon = "" + station.getPricex();
                swkIndex = 3;
            }
            String yfMoney = tvChargeYf.getText().toString().trim();
            // A new refund request is sent only when no coupon is chosen and an amount is already
            // shown.
            if (TextUtils.isEmpty(couponId1) && !TextUtils.isEmpty(yfMoney)) {
                presenter.submitOilGunRefund(MyApplication.userId, "kqlx_sfyhq", yfMoney, stationId, payType, cardType);
            }
            tvCharge.setText(mon);
            // position indexes oilTypes, which showDictList listed in popup order.
            oilCode = oilTypes.get(position).getCode();
            tvCategorySf.setText(data);
            // The pay popup is rebuilt for the new oil, and refreshAmount then runs with the new
            // oilIndex.
            payPopup.showOilCardPayPopup("选择支付方式", "pop_pay", swkIndex, cardInfo);
            refreshAmount(tvChargeYh.getText().toString().trim());
        }
    }

    @Override
    public void showOilGuns(List<OilGun> list) {
        // Labels come from each gun's remark in list order, so a popup position maps straight to
        // guns.
        guns = list;
        List<String> tems = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            tems.add(list.get(i).getRemark());
        }
        gunPopup.showBottomList(tems, "选择油枪", "pop_guns_oil");
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        // Clears any loading indicator started by the pay button before showing the message.
        dismissLoading();
        ToastUtils.showToast(this, msg, 1000);

    }

    @Override
    public void showDictList(List<Dict> list) {
            // Kept so onPayTypeChanged can look up the code by popup position.
            oilTypes = list;
            List<String> tems = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                tems.add(list.get(i).getName());
            }
            oilTypePopup.showBottomList(tems,"选择油品", "pop_type_oil");
        String mon="";
        // 0 is the default for 92# when the user's swk is "1"; the other oils override it, as in
        // onPayTypeChanged.
        int swkIndex=0;
        // The first dictionary entry becomes the default oil, so the list must not be empty.
        // oilIndex follows the default oil when its name is recognised.
        oilCode = list.get(0).getCode();
        String name = list.get(0).getName();
        tvCategorySf.setText(name);
        if (name.equals("92#")) {
            oilIndex = 0;
            mon = "" + station.getPrice92();
            if (!MyApplication.user.getSwk().equals("1")) {
                swkIndex = 2;
            }
        }else if (name.equals("95#")) {
            oilIndex = 1;
            mon = "" + station.getPrice95();
            swkIndex =1;
        }
        else if (name.equals("98#")) {
            oilIndex = 2;
            mon = "" + station.getPrice98();
            swkIndex =1;
        }
        else if (name.equals("0#")) {
            oilIndex = 3;
            mon = "" + station.getPrice0();
            swkIndex =3;
        }else if (name.equals("-10#")) {
            oilIndex = 4;
            mon = "" + station.getPricex();
            swkIndex =3;
        } else {
            swkIndex = -2;
        }
            tvCharge.setText(mon);
        payPopup.showOilCardPayPopup("选择支付方式", "pop_pay", swkIndex, cardInfo);


    }

    @Override
    public void showPayResult(PayReturn payReturn,String type) {
            dismissLoading();
            // orderId is stored before branching, so callbacks that arrive after an external
            // payment can still open the detail page.
            orderId = payReturn.getOrderId();
            Logger.debug("Tag", "payType: " + type);
            // Branches on the type the presenter passes back, not on the payType field.
            switch (type) {
                case "YUE":
                // These two types complete without an outside payment step, so the success page
                // opens at once and this screen is closed.
                case "JYJ": {
                    Intent intent = new Intent(this, OrderDetailForSuccessActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("money", tvChargeSf.getText().toString().trim());
                    startActivity(intent);
                    ActivityStack.getInstance().finishTop();
                    break;
                }
                case "ALI":
                    // getInstance is called before the static pay call, as in every branch that
                    // uses PayHelper; the outcome reaches onSuccess, onFail or onCancel2 when the
                    // helper reports through the callback registered in initView.
                    PayHelper.getInstance(this);
                    PayHelper.pay(2,payReturn);
                    break;
                case "WX":
                    PayHelper.getInstance(this);
                    PayHelper.pay(1,payReturn);
                    break;

                // The order details are serialised by Gson into the orderInfo query of the mini
                // program path; Gson's default settings drop null entries, so an openId that is
                // not yet fetched is left out.
                case "AGG_9":
                    Map map = new HashMap<>();
                    map.put("openId",openId);
                    map.put("orderId",payReturn.getOrderId());
                    map.put("yqh",gunId);
                    map.put("oil",oilCode);
                    map.put("yfmoney",tvChargeYf.getText().toString().trim());
                    map.put("oilStation",tvOilStation.getText().toString().trim());
                    map.put("aggregate",payReturn.getAggregate());
                    map.put("orderType",1);
                    String data = "pages/wechartpay/wechartpay?orderInfo="+new Gson().toJson(map).toString();
                    PayHelper.getInstance(this);
                    PayHelper.openMiniProgram(data);
                    break;
                case "ABC": {
                    // When the app is present, the order id and type are saved under order_id_abc
                    // and order_type before handing over the token; otherwise only a toast is
                    // shown.
                    if (AbcPayHelper.isAppInstalled(this)) {
                        SpUtils.putString("order_id_abc", orderId);
                        SpUtils.putInt("order_type", 1);
                        AbcPayHelper.startPay(this, "pj.calvafen.yuefushihua", "pj.calvafen.yuefushihua.ui.activity.OrderDetailForSuccessActivity", "pay", payReturn.getAbc().getAbcToken());
                    } else {
                        ToastUtils.showToast(this, "没安装农行掌银，或已安装农行掌银版本不支持", 1000);
                    }
                    break;
                }
                // UP gets no follow-up step here.
                case "UP":
                    break;

            }
        }


    @Override
    public void onPayError(int code, String msg) {
        // Same handling as onFailure: hide loading, then toast.
        dismissLoading();
        ToastUtils.showToast(this, msg, 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 502 carries one coupon under detail_coupon; data is assumed non-null, and the
        // amounts are recomputed before the label is set.
        if (resultCode == 502) {  //优惠券
            Coupon.ListBean coupon = (Coupon.ListBean) data.getSerializableExtra("detail_coupon");
            couponId1 = coupon.getUcid();
            String name = coupon.getName();
            String discount = coupon.getDiscount();
            refreshAmount(discount);
            tvYouhui.setText(name);
            allowLimit = Double.parseDouble(coupon.getAllow_limit());
            selectedCoupon= coupon;

        }
        if (resultCode == 506) {
            // Result 506 carries a list; null clears both coupon ids and the amount.
            List<Coupon.ListBean> chooses = (List<Coupon.ListBean>) data.getSerializableExtra("choose_coupons");
            if (chooses == null) {
                couponId1 = "";
                couponId2 = "";
                refreshAmount("0.00");
                tvYouhui.setText("");
                allowLimit = 0;
            } else {
                double zjin = 0l;
                String name = "";
                // Only the first two entries are used: their discounts are summed and their names
                // joined with "、". For example, discounts "5" and "3" give zjin 8.0 and
                // refreshAmount("8.0").
                for (int i = 0; i < chooses.size(); i++) {
                    if (i == 0) {
                        couponId1 = chooses.get(i).getUcid();
                        zjin = Double.parseDouble(chooses.get(i).getDiscount());
                        name = chooses.get(i).getName();

                    }
                    if (i == 1) {
                        couponId2 = chooses.get(i).getUcid();
                        zjin = MoneyUtils.add(zjin, Double.parseDouble(chooses.get(i).getDiscount()));
                        name = name + "、" + chooses.get(i).getName();
                    }
                }

                tvYouhui.setText(name);
                refreshAmount( zjin + "");

            }
        }

    }

    @OnClick({R.id.bt_zf, R.id.iv_back, R.id.tv_category_sf, R.id.tv_mode_sf, R.id.tv_number_sf, R.id.tv_yhType,R.id.tv_youhui})
    public void onViewClicked(View view) {
        // Clicks on the labels open their popups by tag; the coupon label and the pay button run
        // guards first.
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityStack.getInstance().finishTop();
                break;
            case R.id.tv_category_sf:
                oilTypePopup.show("pop_type_oil");
                break;
            case R.id.tv_number_sf:
                gunPopup.show("pop_guns_oil");
                break;
            case R.id.tv_mode_sf:
                payPopup.show("pop_pay");
                break;
            case R.id.tv_yhType:
                yhPopup.show("pop_yh");
                break;
            case R.id.tv_youhui:
                // The guards run in order: discount mode, the 0# and -10# oils, an empty amount,
                // then JYJ, and any one of them stops before the chooser opens.
                if (discountMode==0){
                    ToastUtils.showToast(FlashPayStationActivity.this, "优惠券无法和折扣不能同时使用", 1000);
                    return;
                }
                String oilNumer = tvCategorySf.getText().toString().trim();
                if (oilNumer.equals("0#") || oilNumer.equals("-10#")) {
                    ToastUtils.showToast(FlashPayStationActivity.this, "柴油卡不可使用优惠券", 1000);
                    return;
                }
                if (TextUtils.isEmpty(etMoney.getText().toString().trim())) {
                    ToastUtils.showToast(FlashPayStationActivity.this, "请先填写机显金额", 1000);
                    return;
                }

                if ("JYJ".equals(payType)) {
                    ToastUtils.showToast(FlashPayStationActivity.this, "加油金和优惠券不能同时使用", 1000);
                    return;
                }
                // The chooser receives the entered amount, the current coupon ids, payType and
                // cardType, and answers through onActivityResult with result 502 or 506.
                Intent intent = new Intent(FlashPayStationActivity.this, CardChooseActivity.class);
                intent.putExtra("card_input_money", etMoney.getText().toString().trim());
                intent.putExtra("card_choose_type", "coupon_card");
                intent.putExtra("channel", "channel_sf");
                intent.putExtra("stationId", stationId);
                intent.putExtra("isMultiple", false);
                intent.putExtra("couponID1", couponId1);
                intent.putExtra("couponID2", couponId2);
                intent.putExtra("payType", payType);
                intent.putExtra("card_type", cardType);
                startActivityForResult(intent, 501);
                break;
            case R.id.bt_zf:
                String etmon = etMoney.getText().toString().trim();

                if (TextUtils.isEmpty(etmon)) {
                    ToastUtils.showToast(FlashPayStationActivity.this, "请输入付款金额", 1000);
                    return;
                }
                // A lone "." and zero or negative amounts are rejected before the gun check.
                if (etmon.equals(".") || Double.parseDouble(etmon) <= 0) {
                    ToastUtils.showToast(FlashPayStationActivity.this, "金额输入有误", 1000);
                    return;
                }
                if (TextUtils.isEmpty(gunId)) {
                    ToastUtils.showToast(FlashPayStationActivity.this, "请选择油枪", 1000);
                    return;
                }

                // The device id is read before the dialog opens and captured in the confirm
                // listener.
                String androidID = DeviceUtils.getUniqueId();
                new ConfirmDialog(this, "支付提示", "当前付款金额为" + tvChargeSf.getText().toString().trim() + "元，确认支付？", "立即支付", "取消", false)
                        .setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The request carries the entered amount etmon, while the dialog
                                // shows the computed payable sum; the loading indicator is cleared
                                // by showPayResult, onFailure or onPayError.
                                presenter.submitOilGunPay(payType,stationId,gunId,oilCode,openId,MyApplication.userId,etmon,couponId1,couponId2,androidID,cardType);
                                showLoading();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                break;
        }
    }

    @Override
    public void handleEvent(EventMessage e) {
        // Code 2001 opens the same order detail as onSuccess, using the stored orderId.
        switch (e.getCode()) {
            case 2001:
                Intent intent = new Intent(FlashPayStationActivity.this, OrderDetailForSuccessActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("orderId", orderId);
                intent.putExtra("money", tvChargeSf.getText().toString().trim());
                startActivity(intent);
                ActivityStack.getInstance().finishTop();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_flashpaystation;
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
    protected void onDestroy() {
        super.onDestroy();
        // Each popup is removed under the tag it was created with, and the pay callback is
        // unregistered to match initView.
        oilTypePopup.remove("pop_type_oil");
        gunPopup.remove("pop_guns_oil");
        payPopup.remove("pop_pay");
        yhPopup.remove("pop_yh");
        PayCallbackManager.getInstance(this).removeCallback(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // All four hideIfShowing calls run before the test, so back closes every open popup at
            // once.
            boolean oilTypeShowing = oilTypePopup.hideIfShowing("pop_type_oil");
            boolean gunsShowing = gunPopup.hideIfShowing("pop_guns_oil");
            boolean payShwoing = payPopup.hideIfShowing("pop_pay");
            boolean yhShowing = yhPopup.hideIfShowing("pop_yh");

            // The screen is closed only when no popup was showing.
            if (!oilTypeShowing && !gunsShowing && !payShwoing && !yhShowing) {
                ActivityStack.getInstance().finishTop();
            }
            return true;
        }
        // Back returns true; every other key reaches the default activity handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 传递支付方式
     *
     * @param tag
     * @param payType
     */

    @Override
    public void onPaySelected(String tag, String payType) {
        // Maps each popup key to payType and, for card payments, to cardType; unknown keys leave
        // both unchanged.
        switch (payType) {
            case "pay_cy": //柴油卡
                this.payType = "YUE";
                cardType="yklx_cy";
                tvModeSf.setText("柴油卡支付");
                break;
            case "pay_zfb":
                this.payType = "ALI";
                tvModeSf.setText("支付宝");
                break;
            case "pay_wx":
                this.payType = "WX";
                tvModeSf.setText("微信支付");
                break;
            case "yl":
                this.payType = "UP";
                tvModeSf.setText("银联支付");
                break;
            case "ye":
                this.payType = "YUE";
                tvModeSf.setText("余额支付");
                break;
            case "pay_jyj":
                this.payType = "JYJ";
                tvModeSf.setText("加油金支付");
                break;
            case "pay_abc": //农行
                this.payType = "ABC";
                cardType="yklx_abc";
                tvModeSf.setText("农行卡支付");
                break;
            case "pay_qy": //汽油卡
                this.payType = "YUE";
                cardType="yklx_qy";
                tvModeSf.setText("汽油卡支付");
                break;
            case "pay_sw": //商务卡
                this.payType = "YUE";
                cardType="yklx_sw";
                tvModeSf.setText("商务卡支付");
                break;
            case "pay_dkhk": //大客户
                this.payType = "YUE";
                cardType="yklx_yylm";
                tvModeSf.setText("大客户汽油卡支付");
                break;
            case "958": //958
                this.payType = "YUE";
                cardType="yklx_958";
                tvModeSf.setText("958卡支付");
                break;
            case "AGG_9": //聚合
                this.payType = "AGG_9";
                // The open id arrives later through the auth listener, so an AGG_9 order placed
                // before it returns has no openId.
                fetchWechatOpenId(SHARE_MEDIA.WEIXIN);
                tvModeSf.setText("微信支付");
                break;
        }
        // An empty amount is sent as "0.00", so changing the payment method always triggers a new
        // refund request.
        String etmon = etMoney.getText().toString().trim();
        etmon= TextUtils.isEmpty(etmon)?"0.00":etmon;
        presenter.submitOilGunRefund(MyApplication.userId, "kqlx_sfyhq",etmon, stationId, this.payType,cardType);
    }

    @Override
    public void onSuccess() {
        // Opens the order detail with orderId and the shown payable amount, then finishes this
        // screen.
        Intent intent = new Intent(FlashPayStationActivity.this, OrderDetailForSuccessActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("orderId", orderId);
        intent.putExtra("money", tvChargeSf.getText().toString().trim());
        startActivity(intent);
        ActivityStack.getInstance().finishTop();

    }

    private void fetchWechatOpenId(SHARE_MEDIA mWechat) {
        // Only onComplete stores the "openid" value; errors and cancels leave openId as it was.
        UMShareAPI.get(this).getPlatformInfo(this, mWechat, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                openId = data.get("openid");

            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {

            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {

            }
        });
    }

    @Override
    public void onCancel2() {
        // Only a toast is shown; the screen and the order fields stay as they are, so the user can
        // pay again.
        ToastUtils.showToast(this, "支付取消", 1000);

    }

    @Override
    public void onFail() {
        // Only a toast is shown; orderId stays set.
        ToastUtils.showToast(this, "支付失败", 1000);
    }

    @Override
    public MvpView getView() {
        return this;
    }

    @Override
    public void showBalance(double disCount) {
        // Only stores the rate; amounts use it the next time refreshAmount runs.
        this.discountRate=disCount;
    }
}
