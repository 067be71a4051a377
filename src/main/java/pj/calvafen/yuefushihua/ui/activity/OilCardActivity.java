/*
 * Runs the fuel card recharge screen: the user picks a card type tab, enters or taps an amount,
 * may attach up to two coupons or one gift card, chooses a payment method and submits an order
 * through the presenter. Presenter replies come back through showPayOilCard, showPayOptions,
 * showCouponItem and showPayReturn, and payment outcomes arrive through the PayCallback methods.
 * Shared state lives in the fields (tab index, card type code, coupon and gift ids, discount
 * strings) and in the total text views, whose text is parsed back as numbers for each
 * recomputation. initView must run first: it registers the payment callback, builds the tabs and
 * the amount grid, then fires the presenter requests; onDestroy removes the callback again.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import abcpay.AbcPayHelper;
import contract.PayOrderContract;
import event.EventMessage;
import base.MvpView;
import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Coupon;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.Gift;
import pj.calvafen.yuefushihua.entity.OilCardInfo;
import pj.calvafen.yuefushihua.entity.PayReturn;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.PayPresenter3;
import pj.calvafen.yuefushihua.payutil.PayCallback;
import pj.calvafen.yuefushihua.payutil.PayCallbackManager;
import pj.calvafen.yuefushihua.payutil.PayHelper;
import pj.calvafen.yuefushihua.ui.adapter.RechargeAdapter;
import pj.calvafen.yuefushihua.ui.view.BaseDialog;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.DeviceUtils;
import pj.calvafen.yuefushihua.utils.HtmlUtils;
import pj.calvafen.yuefushihua.utils.MoneyUtils;
import pj.calvafen.yuefushihua.utils.SpUtils;
import pj.calvafen.yuefushihua.utils.ToastUtils;

/**
 * Acts as the presenter's View2 for recharge data, as the listener for taps on preset amounts in
 * the grid, and as a PayCallback for payment results; the generic PayPresenter3 is reached through
 * the inherited presenter field.
 */
public class OilCardActivity extends MvpActivity<PayPresenter3> implements PayOrderContract.View2, RechargeAdapter.OnRechargeSelectedListener, PayCallback {


    @BindView(R.id.tv_crad_type)
    TextView tvCradType;
    @BindView(R.id.tv_card_ye)
    TextView tvCardYe;

    @BindView(R.id.tv_youhui)
    TextView tvYouhui;
    @BindView(R.id.tv_youhui1)
    TextView tvYouhui1;

    @BindView(R.id.tv_lpk)
    TextView tvLpk;


    @BindView(R.id.et_charge_zdy)
    EditText etChargeZdy;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    /**
     * The tvCharge* views double as storage: tvChargeYf gets the entered amount, tvChargeYh the
     * coupon discount total, tvChargeLp the gift card money and tvChargeSf the MoneyUtils.multy
     * result of those three, while tvChargeFl shows the rebate; since later code runs
     * Double.parseDouble on their text, they must only ever hold numeric strings.
     */
    @BindView(R.id.tv_charge_yf)
    TextView tvChargeYf;
    @BindView(R.id.tv_charge_yh)
    TextView tvChargeYh;
    @BindView(R.id.tv_charge_lp)
    TextView tvChargeLp;
    @BindView(R.id.tv_charge_sf)
    TextView tvChargeSf;
    @BindView(R.id.tv_charge_fl)
    TextView tvChargeFl;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.et_recommend_people)
    EditText etRecommendPeople;
    /**
     * Created in initView before any presenter request is sent, because showPayOptions for tab 0
     * pushes its list straight into it.
     */
    private RechargeAdapter amountAdapter;
    /**
     * Array position equals the tab tag and the case numbers in onTabSelected and updateChargeFee;
     * submitRecharge maps these exact strings back to card type codes, so a renamed entry must be
     * renamed there too.
     */
    private String[] tabNames = new String[]{"汽油卡", "958卡", "柴油卡", "商务卡"};
    /**
     * Written only by onTabSelected; it picks the option list in updateChargeFee, makes tab 3 show
     * valuex as the rebate and makes tab 2 refuse gift cards.
     */
    private int selectedTabIndex = 0;

    /**
     * The four tab lists are filled by showPayOptions with tabIndex 0 to 3 and remarkDicts with
     * -1; each stays null until its reply arrives, and updateChargeFee does nothing for a tab
     * whose list is still null.
     */
    private List<Dict> qyDicts, cyDicts, dict958List, swDicts, remarkDicts;
    /**
     * Null until showPayOilCard runs; tab switches only refresh the balance once it is set.
     */
    private OilCardInfo cardInfo = null;
    /**
     * allowLimit is taken from the allow_limit of a chosen coupon, or the largest of several;
     * giftMoney holds the chosen gift card's money.
     */
    private Double allowLimit = 0.0, giftMoney = 0.0;// 默认0

    //支付相关信息
    private String payType = "WX";//默认微信支付
    /**
     * Both ids go into submitPayOrder; they become null when showCouponItem gets a null coupon and
     * empty when a gift card replaces them.
     */
    private String couponUcid = "", secondCouponUcid = "";
    /**
     * A non-empty giftId means a gift card is in use; coupons and a gift card are kept mutually
     * exclusive, so setting one clears the other.
     */
    private String giftId = "";
    /**
     * cardType is sent with discount queries and coupon chooser requests; orderId is the id from
     * the last showPayReturn and is handed to the success screen.
     */
    private String cardType = "yklx_qy", orderId;
    /**
     * Kept as strings because they are parsed with Double.parseDouble whenever the discount total
     * is rebuilt, which is why cleared slots go back to "0.0".
     */
    private String couponDiscount = "0.0", secondCouponDiscount = "0.0";

    /**
     * Filled asynchronously by authorizeWeChat; until that completes it is null and is sent as
     * such to submitPayOrder and the mini program order info.
     */
    private String openId;

    private Coupon.ListBean chosenCoupon;

    /**
     * Read only when the recharge button is pressed, to choose the payment type string.
     */
    @BindView(R.id.cb_pay_wx)
    RadioButton rbWx;
    @BindView(R.id.cb_pay_zfb)
    RadioButton rbZfb;
    @BindView(R.id.cb_pay_nh)
    RadioButton rbNh;

    @Override
    public boolean needsEventBus() {
        return true;
    }

    @Override
    public void handleEvent(EventMessage message) {

    }

    /**
     * 初始化充值类型tabs
     */
    private void initTabs() {
        // Each tab's tag is its Integer index, which onTabSelected reads back to pick the list and
        // card type code.
        for (int i = 0; i < tabNames.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(tabNames[i]).setTag(i));
        }
        // The listener is added after the tabs, and TabLayout selects the first added tab itself,
        // so no onTabSelected fires for the starting tab; its state comes from the field defaults
        // (index 0, "yklx_qy") and showPayOilCard.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Unboxes the Integer tag set in initTabs.
                int index = (int) tab.getTag();
                // This label is what submitRecharge later reads to decide the card type code of
                // the order.
                tvCradType.setText(tabNames[index]);
                selectedTabIndex = index;
                List<Dict> rechargeAmounts = null;
                switch (index) {
                    case 0:
                        rechargeAmounts = qyDicts;
                        cardType = "yklx_qy";
                        // The shown balance is the base balance plus its _ex part for the same
                        // card type. It is skipped until cardInfo has arrived through
                        // showPayOilCard.
                        if (cardInfo != null)
                            tvCardYe.setText("" + MoneyUtils.add(cardInfo.getBalance_qy(), cardInfo.getBalance_qy_ex()));
                        break;
                    case 1:
                        rechargeAmounts = dict958List;
                        cardType = "yklx_958";
                        if (cardInfo != null)
                            tvCardYe.setText("" + MoneyUtils.add(cardInfo.getBalance_958(), cardInfo.getBalance_958_ex()));

                        break;
                    case 2:
                        rechargeAmounts = cyDicts;
                        cardType = "yklx_cy";
                        if (cardInfo != null)
                            tvCardYe.setText("" + MoneyUtils.add(cardInfo.getBalance_cy(), cardInfo.getBalance_cy_ex()));
                        break;
                    case 3:
                        rechargeAmounts = swDicts;
                        cardType = "yklx_sw";
                        if (cardInfo != null)
                            tvCardYe.setText("" + MoneyUtils.add(cardInfo.getBalance_sw(), cardInfo.getBalance_sw_ex()));
                        break;
                }
                // Discount queries are repeated for the new card type with the current amount; the
                // trailing 0 and 1 mirror the two slot indices that showCouponItem tells apart.
                String etValue = etChargeZdy.getText().toString().trim();
                presenter.submitRecharge(MyApplication.userId, "kqlx_czyhq", etValue, "", payType, cardType, 0);
                presenter.submitRecharge(MyApplication.userId, "kqlx_czyhq", etValue, "", payType, cardType, 1);
                // An empty field is treated as "0", so once the tab's list is loaded the rebate
                // shows "0.00" because 0 is below the first option's value.
                updateChargeFee(TextUtils.isEmpty(etValue) ? "0" : etValue, rechargeAmounts);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void showPayOilCard(OilCardInfo cardInfo) {
        // The reference is kept so later tab switches can show other card types' balances; the 汽油卡
        // balance is shown here because tab 0 is the one selected at start.
        this.cardInfo = cardInfo;
        tvCardYe.setText("" + MoneyUtils.add(cardInfo.getBalance_qy(), cardInfo.getBalance_qy_ex()));
    }

    @Override
    public void showCouponItem(Coupon.ListBean couponListBean, int index) {
        // A null coupon empties the given slot: its discount returns to "0.0" and its ucid becomes
        // null, so a null id is what submitPayOrder later receives for that slot.
        if (couponListBean == null) {
            if (index == 0) {
                couponDiscount = "0.0";
                couponUcid = null;
                tvYouhui.setText("");
            } else {
                secondCouponDiscount = "0.0";
                secondCouponUcid = null;
                tvYouhui1.setText("");
            }
        } else {
            if (index == 0) {
                couponDiscount = couponListBean.getDiscount();
                tvYouhui.setText(couponListBean.getName());
                couponUcid = couponListBean.getUcid();
            } else {
                secondCouponDiscount = couponListBean.getDiscount();
                tvYouhui1.setText(couponListBean.getName());
                secondCouponUcid = couponListBean.getUcid();
            }

            // A coupon and a gift card can't both apply, so a pending gift is dropped and its
            // total reset to "0.00" before the paid amount below is recomputed.
            if (!TextUtils.isEmpty(giftId)) {
                giftId = "";
                tvLpk.setText("");
                tvChargeLp.setText("0.00");
            }
        }
        // The discount total is the sum of both slots, for example "5.0" and "3.0" give 8.0; the
        // paid amount is then rebuilt from the three total views' text.
        tvChargeYh.setText("" + MoneyUtils.add(Double.parseDouble(couponDiscount), Double.parseDouble(secondCouponDiscount)));
        tvChargeSf.setText(MoneyUtils.multy(Double.parseDouble(tvChargeYf.getText().toString().trim()), Double.parseDouble(tvChargeYh.getText().toString().trim()), Double.parseDouble(tvChargeLp.getText().toString().trim())) + "");
    }

    @Override
    public void showPayReturn(PayReturn payReturn, String payType) {

        // orderId must be stored before dispatching, since onSuccess and the ABC branch both read
        // it.
        this.payType = payType;
        orderId = payReturn.getOrderId();
        // The recharge button only produces "AGG_9", "ALI", "ABC" or "UP"; a type matching no
        // case, such as "UP", falls to default and starts no payment here.
        switch (payType) {
            case "WX":
                PayHelper.getInstance(this);
                PayHelper.pay(1, payReturn);
                break;
            case "ALI":
                PayHelper.getInstance(this);
                PayHelper.pay(2, payReturn);
                break;
            case "AGG_9":
                // Order details for the mini program are packed into a raw Map with openId,
                // orderId, aggregate and orderType 0.
                Map orderInfo = new HashMap();
                orderInfo.put("openId", openId);
                orderInfo.put("orderId", payReturn.getOrderId());
                orderInfo.put("aggregate", payReturn.getAggregate());
                orderInfo.put("orderType", 0);
                new Gson().toJson(orderInfo);

                // Gson turns the map into JSON and appends it as the orderInfo query value
                // unencoded; Gson leaves out null values by default, so an openId not yet received
                // is simply absent from the JSON.
                String path = "pages/wechartpay/wechartpay?orderInfo=" + new Gson().toJson(orderInfo);

                PayHelper.getInstance(this);
                PayHelper.openMiniProgram(path);
                break;
            case "ABC":
                // Before the bank app takes over, the order id and order type 0 are written to
                // SpUtils so they outlive this activity; startPay names this package and
                // OrderDetailForSuccessActivity as where the bank app returns.
                if (AbcPayHelper.isAppInstalled(this)) {
                    SpUtils.putString("order_id_abc", orderId);
                    SpUtils.putInt("order_type", 0);
                    AbcPayHelper.startPay(OilCardActivity.this, "pj.calvafen.yuefushihua",
                            "pj.calvafen.yuefushihua.ui.activity.OrderDetailForSuccessActivity", "pay", payReturn.getAbc().getAbcToken());

                } else {
                    ToastUtils.show(OilCardActivity.this, "没安装农行掌银，或已安装农行掌银版本不支持", 1000);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean needsButterKnife() {
        return true;
    }

    @Override
    public void showPayOptions(int tabIndex, List<Dict> amountList) {
        // Lists are cached per tab; only tab 0's list goes straight into the adapter because it is
        // the tab shown first, and the other lists reach the adapter later through
        // updateChargeFee.
        switch (tabIndex) {
            case 0:
                qyDicts = amountList;
                amountAdapter.setItems(qyDicts);
                break;
            case 1:
                dict958List = amountList;
                break;
            case 2:
                cyDicts = amountList;
                break;
            case 3:
                swDicts = amountList;
                break;
            // Index -1 carries remark text instead of amounts; only the first entry's remark is
            // shown, prefixed by the first tab name wrapped in a font tag whose color is the
            // resource's int value written in decimal.
            case -1:
                remarkDicts = amountList;
                String color = "<font color = " + getResources().getColor(R.color.text_normal) + ">" + tabNames[0] + ":" + "</font> ";
                String remark = color + HtmlUtils.formatHtml(amountList.get(0).getRemark());
                tvRemark.setText(Html.fromHtml(remark));
                break;
            default:
                break;
        }

    }

    @Override
    public void onRechargeSelected(int position, Dict dict) {
        // setText fires afterTextChanged, which re-queries discounts and runs updateChargeFee; the
        // next line then overwrites whatever rebate that wrote.
        etChargeZdy.setText(dict.getValue());
        // The rebate comes from the option's value and its valuey. 商务卡 shows the option's valuex.
        tvChargeFl.setText(selectedTabIndex == 3 ? dict.getValuex() : MoneyUtils.multiply(Double.parseDouble(dict.getValue()), Double.parseDouble(dict.getValuey())) + "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_oilcard;
    }

    @Override
    public void initData() {

    }

    @Override
    public MvpView getView() {
        return this;
    }

    /**
     * Invoked through PayCallbackManager while this activity is registered; the result screen
     * receives the order id from the last showPayReturn and type 0.
     */
    @Override
    public void onSuccess() {
        Intent intent = new Intent(OilCardActivity.this, OrderDetailForSuccessActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("type", 0);
        startActivity(intent);
    }

    @Override
    public void onPayCode(int code, String msg) {
        ToastUtils.show(this, msg, 1000);
    }

    @Override
    public void onFail() {
        ToastUtils.show(this, "支付失败", 1000);
    }

    @Override
    public void onCancel2() {
        ToastUtils.show(this, "支付取消", 1000);
    }

    @Override
    public void onFailure(int error_code, String msg) {
        ToastUtils.show(this, msg, 1000);
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.theme_color)
                .init();
        // openId starts null, so WeChat authorization begins each time the activity is created.
        if (TextUtils.isEmpty(openId)) {
            authorizeWeChat(SHARE_MEDIA.WEIXIN);
        }
        // Registration must be paired with the removeCallback in onDestroy.
        PayCallbackManager.getInstance(this).addCallback(this);
        // An optional coupon passed in with "choose_coupon" preselects the first slot: its
        // description, discount, allowLimit and ucid.
        Coupon.ListBean couponListBean = (Coupon.ListBean) getIntent().getSerializableExtra("choose_coupon");
        if (couponListBean != null) {
            tvYouhui.setText(couponListBean.getDescription());
            tvChargeYh.setText(couponListBean.getDiscount());
            couponDiscount = couponListBean.getDiscount();
            allowLimit = Double.parseDouble(couponListBean.getAllow_limit());
            couponUcid = couponListBean.getUcid();
        }
        // Tabs are built before the grid and before the presenter requests, so the adapter already
        // exists when showPayOptions returns tab 0's list.
        initTabs();
        // A three-column grid; the vertical orientation set next is also GridLayoutManager's
        // default.
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        amountAdapter = new RechargeAdapter(this);
        recyclerView.setAdapter(amountAdapter);
        amountAdapter.setOnRechargeSelectedListener(this);
        // Card balances arrive in showPayOilCard; the four submitCoupon calls pair indices 0 to 3
        // with the same card type codes as onTabSelected does.
        presenter.loadPayOilCard(MyApplication.userId);

        presenter.submitCoupon(0, "yklx_qy", MyApplication.userId);
        presenter.submitCoupon(1, "yklx_958", MyApplication.userId);
        presenter.submitCoupon(2, "yklx_cy", MyApplication.userId);
        presenter.submitCoupon(3, "yklx_sw", MyApplication.userId);

        // Runs on every change, including the setText from onRechargeSelected.
        etChargeZdy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //重新获取该面额的优惠信息
                presenter.submitRecharge(MyApplication.userId, "kqlx_czyhq", s.toString(), "", payType, cardType, 0);
                presenter.submitRecharge(MyApplication.userId, "kqlx_czyhq", s.toString(), "", payType, cardType, 1);
                // A null list is passed, so the adapter only gets the matched index from this
                // path.
                updateChargeFee(s.toString(), null);
                // An empty field counts as "0" for the payable amount and the paid amount
                // recomputation.
                String etValue = TextUtils.isEmpty(s.toString()) ? "0" : s.toString();

                tvChargeYf.setText(etValue);
                tvChargeSf.setText(MoneyUtils.multy(Double.parseDouble(etValue), Double.parseDouble(tvChargeYh.getText().toString().trim()), Double.parseDouble(tvChargeLp.getText().toString().trim())) + "");
            }
        });
    }


    /**
     * 计算充多少送多少
     */
    private void updateChargeFee(String rechargeValue, List<Dict> rechargeAmounts) {
        // An empty amount exits before parsing, so nothing is highlighted or recomputed.
        if (TextUtils.isEmpty(rechargeValue)) {
            return;
        }
        double value = Double.parseDouble(rechargeValue);
        List<Dict> amounts = null;
        // The list of the selected tab drives the calculation, not the rechargeAmounts argument.
        // Nothing is computed until that list has been loaded through showPayOptions.
        switch (selectedTabIndex) { //决定用哪个类型的充值优惠来计算
            case 0:
                amounts = qyDicts;
                break;
            case 1:
                amounts = dict958List;
                break;
            case 2:
                amounts = cyDicts;
                break;
            case 3:
                amounts = swDicts;
                break;
        }
        if (amounts == null) {
            return;
        }
        // Finds the largest option value not above the entered amount; with >= a later equal value
        // wins. Options 100, 200, 500 and input 300 give index 1; input 50 leaves -1.
        int index = -1;
        for (int i = 0; i < amounts.size(); i++) {
            //找到已经符合条件并且值最大的那个
            if (value >= Double.parseDouble(amounts.get(i).getValue())) {
                if (index == -1 || Double.parseDouble(amounts.get(i).getValue())
                        >= Double.parseDouble(amounts.get(index).getValue())) {
                    index = i;
                }
            }
        }
        // The adapter receives -1 when nothing matches, together with whatever list the caller
        // passed (null from the text watcher); the fallback to 0 below only serves the rebate
        // lookup.
        amountAdapter.updateData(index, rechargeAmounts);
        if (index == -1) {
            index = 0;
        }
        // Amounts below the first option's value earn no rebate, e.g. 50 against a first option of
        // 100 shows "0.00"; otherwise the rebate uses the entered amount itself with the matched
        // option's valuey, so 300 against the 200 option still uses 300.
        if (value < Double.parseDouble(amounts.get(0).getValue())) {
            tvChargeFl.setText("0.00");
        } else {
            if (selectedTabIndex != 3) {
                tvChargeFl.setText(MoneyUtils.multiply(value , Double.parseDouble(amounts.get(index).getValuey())) + "");
            } else {
                //商务卡直接显示valuex
                tvChargeFl.setText(amounts.get(index).getValuex());
            }

        }


    }

    /**
     * 充值
     */
    private void submitRecharge(String payType) {
        // The card type code is rebuilt from the visible tab label rather than the cardType field;
        // a label matching none of the four names sends an empty code.
        String chargeType = tvCradType.getText().toString().trim();
        String chargeCardType;
        switch (chargeType) {
            case "汽油卡":
                chargeCardType = "yklx_qy";
                break;
            case "958卡":
                chargeCardType = "yklx_958";
                break;
            case "柴油卡":
                chargeCardType = "yklx_cy";
                break;
            case "商务卡":
                chargeCardType = "yklx_sw";
                break;
            default:
                chargeCardType = "";
        }
        String money = etChargeZdy.getText().toString().trim();
        // Both coupon ids, the gift id, the device id and the recommender text go with the order;
        // the presenter answers through showPayReturn, which starts the payment.
        presenter.submitPayOrder(payType, MyApplication.userId, openId, chargeCardType, money, couponUcid, secondCouponUcid, giftId, DeviceUtils.getDeviceId(), etRecommendPeople.getText().toString().trim());
    }

    @OnClick({R.id.bt_cz, R.id.iv_back, R.id.iv_saoma, R.id.tv_youhui, R.id.tv_youhui1, R.id.tv_lpk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                //返回
                ActivityStack.getInstance().finishTop();
                break;
            case R.id.iv_saoma:
                // The scanner result is matched in onActivityResult by result code 208, not by
                // this request code.
                Intent intent2 = new Intent(OilCardActivity.this, ScanActivity.class);
                intent2.putExtra("isGetRecommendCode", true);
                startActivityForResult(intent2, 207);
                break;
            case R.id.bt_cz://选择支付方式
                // "UP" is used when no radio is checked; a checked WeChat choice maps to "AGG_9",
                // so WeChat payments go through the mini program branch of showPayReturn.
                String payType = "UP";
                if (rbWx.isChecked()) {
                    payType = "AGG_9";
                } else if (rbZfb.isChecked()) {
                    payType = "ALI";
                } else if (rbNh.isChecked()) {
                    payType = "ABC";
                }
                submitRecharge(payType);
                break;
            // Both coupon views fall through to one branch; the clicked view decides the slot
            // throughout.
            case R.id.tv_youhui1:
                //第二个优惠券
            case R.id.tv_youhui:
                //优惠
                if (!TextUtils.isEmpty(giftId)) {
                    //已经有礼品卡，不能使用优惠券
                    BaseDialog baseDialog = new BaseDialog(this, R.layout.layout_base_dialog, true);
                    TextView tv_title = baseDialog.getView(R.id.tv_title);
                    tv_title.setText("优惠券和礼品卡不能同时使用，继续选择优惠券？");
                    Button bt_cancel = baseDialog.getView(R.id.bt_sure);
                    bt_cancel.setText("确定");
                    Button bt_sure = baseDialog.getView(R.id.bt_cancel);
                    bt_sure.setText("取消");
                    // The lambda captures the originally clicked view, so the dialog opens the
                    // chooser for the slot that was tapped.
                    bt_cancel.setOnClickListener(view1 -> {
                        if (view.getId() == R.id.tv_youhui) {
                            startCouponChooser(baseDialog, view1);
                        } else {
                            startSecondCouponChooser(baseDialog, view1);
                        }

                    });
                    bt_sure.setOnClickListener(view1 -> {
                        if (view.getId() == R.id.tv_youhui) {
                            dismissCouponDialog(baseDialog, view1);
                        } else {
                            dismissSecondCouponDialog(baseDialog, view1);
                        }
                    });
                    baseDialog.showDialog();
                    // Returns so the chooser is only opened through the dialog's confirm button.
                    return;
                }
                //选择优惠券
                Intent intent = new Intent(this, CardChooseActivity.class);
                intent.putExtra("card_choose_type", "coupon_card");
                intent.putExtra("channel", "channel_cz");
                intent.putExtra("card_input_money", etChargeZdy.getText().toString());
                intent.putExtra("card_type", cardType);
                intent.putExtra("isMultiple", false);//是否多选
                intent.putExtra("transable", 0);
                if (view == tvYouhui) {
                    startActivityForResult(intent, 501);
                } else {
                    intent.putExtra("transable", 1);
                    startActivityForResult(intent, 501 + 10);
                }
                break;
            case R.id.tv_lpk:
                // Index 2 is the 柴油卡 tab, which never accepts a gift card.
                if (selectedTabIndex == 2) {
                    //选择的是柴油卡的时候不允许使用礼品卡
                    ToastUtils.show(this, "柴油卡不可使用礼品卡", 1000);
                    return;
                }
                // Only the first coupon slot's id is checked before warning; the dialog buttons
                // follow the same swapped naming as in the coupon branch.
                if (!TextUtils.isEmpty(couponUcid)) {
                    //已经有优惠卷，不能使用礼品卡
                    BaseDialog baseDialog = new BaseDialog(this, R.layout.layout_base_dialog, true);
                    TextView tv_title = baseDialog.getView(R.id.tv_title);
                    tv_title.setText("优惠券和礼品卡不能同时使用，继续选择礼品卡？");
                    Button bt_cancel = baseDialog.getView(R.id.bt_sure);
                    bt_cancel.setText("确定");
                    Button bt_sure = baseDialog.getView(R.id.bt_cancel);
                    bt_sure.setText("取消");
                    bt_cancel.setOnClickListener(view1 -> startGiftChooser(baseDialog, view1));
                    bt_sure.setOnClickListener(view1 -> dismissGiftDialog(baseDialog, view1));
                    baseDialog.showDialog();
                    return;
                }

                //选择礼品卡
                Intent intent_gift = new Intent(this, CardChooseActivity.class);
                intent_gift.putExtra("card_choose_type", "gift_card");
                // Gift picks share request 501 with the first coupon slot; onActivityResult
                // separates them by result code 505.
                startActivityForResult(intent_gift, 501);
                break;

            default:
                break;
        }
    }

    /**
     * The View parameter only matches the click lambda's argument; it is not used.
     */
    private static void dismissCouponDialog(BaseDialog baseDialog, View view) {
        baseDialog.dismissDialog();
    }

    /**
     * Same request as the direct first-slot path in onViewClicked (501, transable 0); the dialog
     * is closed after the chooser is launched.
     */
    private void startCouponChooser(BaseDialog baseDialog, View view) {
        Intent chousePayType = new Intent(this, CardChooseActivity.class);
        chousePayType.putExtra("card_choose_type", "coupon_card");
        chousePayType.putExtra("channel", "channel_cz");
        chousePayType.putExtra("card_input_money", etChargeZdy.getText().toString());
        chousePayType.putExtra("card_type", cardType);
        chousePayType.putExtra("isMultiple", false);//是否多选
        chousePayType.putExtra("transable", 0);
        startActivityForResult(chousePayType, 501);
        baseDialog.dismissDialog();
    }

    private static void dismissSecondCouponDialog(BaseDialog baseDialog, View view) {
        baseDialog.dismissDialog();
    }

    /**
     * Second-slot counterpart: request 511 with transable 1, then the dialog is closed.
     */
    private void startSecondCouponChooser(BaseDialog baseDialog, View view) {
        Intent chousePayType = new Intent(this, CardChooseActivity.class);
        chousePayType.putExtra("card_choose_type", "coupon_card");
        chousePayType.putExtra("channel", "channel_cz");
        chousePayType.putExtra("card_input_money", etChargeZdy.getText().toString());
        chousePayType.putExtra("card_type", cardType);
        chousePayType.putExtra("isMultiple", false);//是否多选
        chousePayType.putExtra("transable", 1);
        startActivityForResult(chousePayType, 511);
        baseDialog.dismissDialog();
    }

    private static void dismissGiftDialog(BaseDialog baseDialog, View view) {
        baseDialog.dismissDialog();
    }

    /**
     * Launches the gift chooser with request 501 and closes the confirmation dialog.
     */
    private void startGiftChooser(BaseDialog baseDialog, View view) {
        //选择礼品卡
        Intent intent_gift = new Intent(this, CardChooseActivity.class);
        intent_gift.putExtra("card_choose_type", "gift_card");
        startActivityForResult(intent_gift, 501);
        baseDialog.dismissDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatch is by result code: 502 one coupon, 506 several coupons, 505 a gift card, 208 a
        // scanned code; any other code, such as a cancelled chooser, changes nothing.
        if (resultCode == 502) {
            Coupon.ListBean couponInfo = (Coupon.ListBean) data.getSerializableExtra("detail_coupon");
            // 501 fills the first slot; any other request code, in practice 511, fills the second.
            if (requestCode == 501) {
                tvYouhui.setText(couponInfo.getName());
                couponDiscount = couponInfo.getDiscount();
                couponUcid = couponInfo.getUcid();
            } else {
                tvYouhui1.setText(couponInfo.getName());
                secondCouponDiscount = couponInfo.getDiscount();
                secondCouponUcid = couponInfo.getUcid();
            }

            tvChargeYh.setText("" + MoneyUtils.add(Double.parseDouble(couponDiscount), Double.parseDouble(secondCouponDiscount)));
            // allowLimit takes the limit of the coupon just picked. A blank allow_limit counts as 0.
            allowLimit = TextUtils.isEmpty(couponInfo.getAllow_limit()) ? 0.0 : Double.parseDouble(couponInfo.getAllow_limit());
            //清除礼品卡
            if (!TextUtils.isEmpty(giftId)) {
                giftId = "";
                tvLpk.setText("");
                tvChargeLp.setText("0.00");
            }

            // Recomputes the paid amount after the discount total and gift reset above.
            tvChargeSf.setText(MoneyUtils.multy(Double.parseDouble(tvChargeYf.getText().toString().trim()), Double.parseDouble(tvChargeYh.getText().toString().trim()), Double.parseDouble(tvChargeLp.getText().toString().trim())) + "");

        } else if (resultCode == 506) {
            //选择了多张优惠券
            double sum = 0.0;
            String name = "";
            List<Coupon.ListBean> couponList = (List<Coupon.ListBean>) data.getSerializableExtra("choose_coupons");
            for (Coupon.ListBean coupon : couponList) {
                if (TextUtils.isEmpty(name)) {
                    name += coupon.getName();
                } else {
                    name += "\n" + coupon.getName();
                }
                sum = MoneyUtils.add(sum, Double.parseDouble(coupon.getDiscount()));
                double currAllowLimit = TextUtils.isEmpty(coupon.getAllow_limit()) ? 0.0 : Double.parseDouble(coupon.getAllow_limit());
                if (currAllowLimit >= allowLimit) {
                    allowLimit = currAllowLimit;
                }
                couponUcid += coupon.getUcid() + ",";
            }
            tvYouhui.setText(name);
            // The shown discount total is this sum alone.
            tvChargeYh.setText("" + sum);
            couponUcid = couponUcid.substring(0, couponUcid.length() - 1);
            //清除礼品卡
            if (!TextUtils.isEmpty(giftId)) {
                giftId = "";
                tvLpk.setText("");
                tvChargeLp.setText("0.00");
            }
            tvChargeSf.setText(MoneyUtils.multy(Double.parseDouble(tvChargeYf.getText().toString().trim()), Double.parseDouble(tvChargeYh.getText().toString().trim()), Double.parseDouble(tvChargeLp.getText().toString().trim())) + "");

        } else if (resultCode == 505) {
            // The gift card fills the gift total view, giftMoney and giftId.
            Gift.ListBean gift = (Gift.ListBean) data.getSerializableExtra("detail_gift");
            tvLpk.setText(gift.getCARD_NAME());
            tvChargeLp.setText("" + gift.getMONEY());
            giftMoney = Double.parseDouble(gift.getMONEY() + "");
            giftId = gift.getID() + "";
            // Picking a gift clears both coupon slots and the 优惠 total when either slot is set.
            if (!TextUtils.isEmpty(couponUcid) || !TextUtils.isEmpty(secondCouponUcid)) {
                //清除优惠券
                couponUcid = "";
                secondCouponUcid = "";
                couponDiscount = "0.0";
                secondCouponDiscount = "0.0";
                tvYouhui.setText("");
                tvYouhui1.setText("");
                tvChargeYh.setText("0.00");
            }

            // The paid amount is rebuilt with the cleared or kept discount total and the new gift
            // money.
            tvChargeSf.setText(MoneyUtils.multy(Double.parseDouble(tvChargeYf.getText().toString().trim()), Double.parseDouble(tvChargeYh.getText().toString().trim()), Double.parseDouble(tvChargeLp.getText().toString().trim())) + "");

        } else if (resultCode == 208) {//获取推荐码
            String recommendCode = data.getStringExtra("code");
            etRecommendPeople.setText(recommendCode);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from the payment callbacks added in initView.
        PayCallbackManager.getInstance(this).removeCallback(this);
    }

    /**
     * 获取微信授权信息，保存openid
     *
     * @param shareMedia SHARE_MEDIA
     */
    private void authorizeWeChat(SHARE_MEDIA shareMedia) {
        // On completion openId is read from the "openid" entry of the returned map; errors and
        // cancellation leave it null.
        UMShareAPI.get(this).getPlatformInfo(this, shareMedia, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA socializeMedia) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                openId = data.get("openid");
            }

            @Override
            public void onError(SHARE_MEDIA socializeMedia, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA socializeMedia, int i) {
            }
        });
    }

}
