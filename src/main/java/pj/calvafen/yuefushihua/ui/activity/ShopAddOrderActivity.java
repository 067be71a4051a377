/*
 * Order confirmation screen: it reads the item or items from the launching intent, shows a price
 * breakdown, lets the user pick address, delivery method and coupon, then submits the order and
 * starts payment. orderType 0 means one product whose count can change; any other value means a
 * prepared cart list with a fixed product total. The presenter loads delivery methods, addresses
 * and coupons and calls back into the matching view methods. applyPsMethod and updateTotalPrice
 * keep freight, totalMoney and the shown totals in step. After submission, onPaySubmitted routes
 * to the chosen payment channel, and a PayCallback success or event 2001 opens the order detail
 * screen.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import contract.PayContract2;
import event.EventMessage;
import base.MvpView;
import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Coupon;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.PayReturn;
import pj.calvafen.yuefushihua.entity.ProductDetail;
import pj.calvafen.yuefushihua.entity.ProductSku;
import pj.calvafen.yuefushihua.entity.ShopAddressDetail;
import pj.calvafen.yuefushihua.entity.ShopAddressList;
import pj.calvafen.yuefushihua.entity.ShopItemOrderDetail;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.PayPresenter2;
import pj.calvafen.yuefushihua.payutil.PayCallback;
import pj.calvafen.yuefushihua.payutil.PayCallbackManager;
import pj.calvafen.yuefushihua.payutil.PayHelper;
import pj.calvafen.yuefushihua.ui.adapter.OrderDetailAdapter;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.DeviceUtils;
import pj.calvafen.yuefushihua.utils.MoneyUtils;
import pj.calvafen.yuefushihua.utils.PopupHelper;
import pj.calvafen.yuefushihua.utils.ToastUtils;

/**
 * 提交订单
 */

public class ShopAddOrderActivity extends MvpActivity<PayPresenter2> implements PayContract2.OrderView, PayCallback, PopupHelper.PsMethodCallback, OrderDetailAdapter.OnOrderDetailChangeListener {

    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.cb_pay_wx)
    RadioButton rbWx;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.cb_pay_zfb)
    RadioButton rbZfb;
    @BindView(R.id.rv_shop)
    RecyclerView rvShop;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_choose_address)
    TextView tvChooseAddress;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_productPrice)
    TextView tvProductPrice;
    @BindView(R.id.tv_psfs)
    TextView tvPsfs;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_yf)
    TextView tvYf;
    @BindView(R.id.tv_hj)
    TextView tvHj;

    /**
     * Set only for orderType 0, which is why updateTotalPrice is called only on that path.
     */
    private ProductDetail productDetail;
    /**
     * Filled by onPaySubmitted from the server reply; the order detail screen is opened with it
     * after payment.
     */
    private String orderId;
    private PopupHelper psMethodPopup;
    /**
     * Kept as text and parsed with Integer.parseInt at each use, so it must stay numeric; the
     * count handlers rewrite it.
     */
    private String productCount;
    /**
     * WeChat openid, filled asynchronously by fetchPlatformOpenId; it stays null until that
     * completes and is passed to submission as it stands.
     */
    private String openId;
    /**
     * 0 is a single product from the detail page, any other value a cart list; -1 when the intent
     * lacks "type".
     */
    private int orderType;
    /**
     * Last applied delivery option, re-applied when the count changes because free shipping
     * depends on the product total.
     */
    private Dict selectedDict;
    /**
     * 配送方式编号
     */
    private String psMethodCode;
    private String psMoney;
    private String skuId;
    /**
     * Receives the delivery option's code in applyPsMethod and is sent on submit; while empty,
     * onPsMethodsLoaded applies the first option as default.
     */
    private String payMethodCode = "";
    private String couponId = "";
    private String couponName;
    /**
     * Coupon amount as text; the "0.0" start keeps Double.parseDouble valid before any coupon is
     * chosen.
     */
    private String discount = "0.0";
    //传递给提交订单接口
    private String cartIds;
    private OrderDetailAdapter itemAdapter;
    /**
     * Cart product total from the intent, the base for freight and totals when orderType is not 0.
     */
    private String productPrice;
    /**
     * Product total plus freight before the coupon; the coupon handlers parse it, so applyPsMethod
     * or updateTotalPrice must have set it first.
     */
    private String totalMoney;

    private boolean isRepurchase = false; //是否重新购买

    @Override
    public int getLayoutId() {
        return R.layout.activity_shopaddorder;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.theme_color).init();

        if (TextUtils.isEmpty(openId)) {
            fetchPlatformOpenId(SHARE_MEDIA.WEIXIN);
        }
        // Registered here and removed in onDestroy, so payment results reach this screen only
        // while it exists.
        PayCallbackManager.getInstance(this).addCallback(this);

        couponId = getIntent().getStringExtra("couponId");
        couponName = getIntent().getStringExtra("couponName");
        isRepurchase = getIntent().getBooleanExtra("isRepurchase", false);
        tvCoupon.setText(couponName);

        // Turns off vertical scrolling of the item list.
        rvShop.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        orderType = getIntent().getIntExtra("type", -1);

        psMethodCode = getIntent().getStringExtra("currentPsMethodCode");
        psMoney = getIntent().getStringExtra("currentPsMoney");

        itemAdapter = new OrderDetailAdapter(this, isRepurchase, orderType);
        rvShop.setAdapter(itemAdapter);
        itemAdapter.setListener(this);
        if (orderType == 0) {
            skuId = getIntent().getStringExtra("skuId");
            productCount = getIntent().getStringExtra("productCount");
            productDetail = (ProductDetail) getIntent().getSerializableExtra("productDetail");
            // For a repurchase every price is forced to 1, on the product and on each SKU, before
            // the item row is built; a count of 3 then shows a product total of ¥3.
            if (isRepurchase) {
                productDetail.setPRICE(1); //price 统一为 1
                for (int i = 0; i < productDetail.getSku().size(); i++) {
                    ProductSku sku = productDetail.getSku().get(i);
                    sku.setSALE_PRICE(1);
                }
            }
            List<ShopItemOrderDetail> list = new ArrayList<>();
            ShopItemOrderDetail shopItemOrderDetail = new ShopItemOrderDetail();
            shopItemOrderDetail.setIMG(productDetail.getIMG());
            shopItemOrderDetail.setPRODUCTNAME(productDetail.getPRODUCTNAME());
            shopItemOrderDetail.setPRODUCTPRICE(productDetail.getPRICE());
            shopItemOrderDetail.setPRODUCTCOUNT(Integer.parseInt(productCount));
            shopItemOrderDetail.setSTOCK(productDetail.getCOUNT());
            list.add(shopItemOrderDetail);
            itemAdapter.setItems(list);
            // Example: count "2" and price 30 show "¥60".
            tvProductPrice.setText("¥" + (Integer.parseInt(productCount) * productDetail.getPRICE()));
        } else {
            List<ShopItemOrderDetail> list = (List<ShopItemOrderDetail>) getIntent().getSerializableExtra("list");
            itemAdapter.setItems(list);//商品总额公式：type 0 price*count   1: productPrice
            productPrice = getIntent().getStringExtra("productPrice");
            tvProductPrice.setText("¥" + productPrice);
            cartIds = getIntent().getStringExtra("ids");
        }
        // Both loads are asynchronous; onPsMethodsLoaded and onAddressLoaded fill in freight,
        // coupons and address later.
        presenter.loadDictList("psfs");
        presenter.loadShopAddressList(MyApplication.userId);
        // The popup is keyed by "pop_ps_order_method", and show, showPsMethods and remove all use
        // the same key.
        psMethodPopup = PopupHelper.obtain(this, null, "pop_ps_order_method");
        psMethodPopup.setPsCallback(this);
    }

    /**
     * Recomputes single-product totals: count times price is the product total, freight is read
     * back from tvYf after stripping "¥", their sum goes to totalMoney, and that sum after
     * MoneyUtils.applyDiscount with discount goes to both total views. Example: count 2, price 30,
     * tvYf "¥10", discount "5" gives "¥60", a totalMoney sum of 70, and applyDiscount(70, 5)
     * shown.
     */
    private void updateTotalPrice() {
        tvProductPrice.setText("¥" + (Integer.parseInt(productCount) * productDetail.getPRICE()));
        tvTotalPrice.setText("¥" + MoneyUtils.applyDiscount(MoneyUtils.add(Integer.parseInt(productCount) * productDetail.getPRICE(), Double.parseDouble(tvYf.getText().toString().trim().replace("¥", ""))), Double.parseDouble(discount)));
        tvHj.setText("¥" + MoneyUtils.applyDiscount(MoneyUtils.add(Integer.parseInt(productCount) * productDetail.getPRICE(), Double.parseDouble(tvYf.getText().toString().trim().replace("¥", ""))), Double.parseDouble(discount)));
        totalMoney = MoneyUtils.add(Integer.parseInt(productCount) * productDetail.getPRICE(), Double.parseDouble(tvYf.getText().toString().trim().replace("¥", "")))+ "";
    }

    @Override
    public void onPsSelected(String type, Dict data) {
        psMethodCode = data.getCode();
        // 配送方式代码
        psMethodCode = data.getCode();
        applyPsMethod(data);
    }

    /**
     * Results are told apart by resultCode, not requestCode: 5002 carries the chosen address, 502
     * the chosen coupon, and other codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 5002) {
            ShopAddressDetail detail = (ShopAddressDetail) data.getSerializableExtra("address_data");
            if (detail != null) {
                // Shows the address block again if onAddressLoaded hid it because no saved address
                // existed.
                if (llAddress.getVisibility() == View.GONE) {
                    llAddress.setVisibility(View.VISIBLE);
                    tvChooseAddress.setVisibility(View.GONE);
                }
                tvName.setText(detail.getPERSON());
                tvMobile.setText(detail.getPHONE());
                tvAddress.setText(detail.getADDRESS());
            }
        } else if (resultCode == 502) {
            Coupon.ListBean couponBean = (Coupon.ListBean) data.getSerializableExtra("detail_coupon");
            couponId = couponBean.getUcid();
            discount = couponBean.getDiscount();
            tvCoupon.setText(couponBean.getName() + "(" + couponBean.getDiscount() + "元)");
            // totalMoney already includes the freight.
            Double aDouble = Double.parseDouble(totalMoney);
            // The discount is applied to the stored pre-discount total, so choosing a new coupon
            // replaces the old discount instead of stacking on it.
            tvHj.setText("￥" + MoneyUtils.applyDiscount(aDouble, Double.parseDouble(discount)));
            tvTotalPrice.setText("￥" + MoneyUtils.applyDiscount(aDouble, Double.parseDouble(discount)));
        }
    }

    /**
     * Sets the chosen delivery option, decides freight, shows name and freight, then refreshes the
     * totals. Example: with valuex "99" and value "10", a ¥120 product total gives freight "0.0"
     * and a ¥80 total gives "10". An empty valuex always charges value.
     */
    private void applyPsMethod(Dict data) {
        selectedDict = data;
        data.getValue();

        // Strips the leading currency sign before parsing, so "¥120" becomes 120.0.
        double productPrice = Double.parseDouble(tvProductPrice.getText().toString().trim().substring(1, tvProductPrice.getText().toString().trim().length()));

        // 只有商品总额大于等于设置的限额才能包邮，否则按设置的邮费
        String valuex = !TextUtils.isEmpty(data.getValuex()) && productPrice >= Double.parseDouble(data.getValuex()) ? "0.0" : data.getValue();

        tvPsfs.setText(data.getName());
        // The delivery code goes into payMethodCode, which is the field submission sends.
        payMethodCode = data.getCode();
        tvYf.setText("¥" + valuex);
        // Single products recompute from count and price; cart orders recompute inline from the
        // fixed productPrice.
        if (orderType == 0) updateTotalPrice();
        else {
            tvTotalPrice.setText("¥" + MoneyUtils.applyDiscount(MoneyUtils.add(Double.parseDouble(this.productPrice), Double.parseDouble(valuex)), Double.parseDouble(discount)));
            tvHj.setText("¥" + MoneyUtils.applyDiscount(MoneyUtils.add(Double.parseDouble(this.productPrice), Double.parseDouble(valuex)), Double.parseDouble(discount)));
            totalMoney = MoneyUtils.add(Double.parseDouble(this.productPrice), Double.parseDouble(valuex)) + "";
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView and drops the popup under its key.
        PayCallbackManager.getInstance(this).removeCallback(this);
        psMethodPopup.remove("pop_ps_order_method");
    }

    @OnClick({R.id.iv_back, R.id.ll_order_address, R.id.tv_coupon, R.id.tv_psfs, R.id.tv_submit_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityStack.getInstance().finishTop();
                break;
            case R.id.ll_order_address:
                Intent intent = new Intent(this, ShopAddressActivity.class);
                intent.putExtra("isToSelect", true);
                // Request codes 5001 and 501 are sent, but onActivityResult matches only on result
                // codes 5002 and 502.
                startActivityForResult(intent, 5001);
                break;
            case R.id.tv_coupon:
                Intent intentCoupon = new Intent(this, CardChooseActivity.class);
                intentCoupon.putExtra("card_choose_type", "coupon_card");
                intentCoupon.putExtra("channel", "channel_sc");
                // The coupon screen receives the product total without its currency sign.
                intentCoupon.putExtra("card_input_money", tvProductPrice.getText().toString().trim().substring(1, tvProductPrice.getText().toString().trim().length()));
                startActivityForResult(intentCoupon, 501);
                break;
            case R.id.tv_psfs:
                psMethodPopup.show("pop_ps_order_method");
                break;
            case R.id.tv_submit_order:

                // The WeChat button maps to "AGG_9", Alipay to "ALI", and anything else to "UP";
                // these are tag values that onPaySubmitted switches on.
                String type = rbWx.isChecked() ? "AGG_9" : (rbZfb.isChecked() ? "ALI" : "UP");
                // Only an empty address text blocks submission; name and phone are not checked
                // here.
                if (TextUtils.isEmpty(tvAddress.getText().toString().trim())) {
                    ToastUtils.show(this, "收货地址不能为空", 1000);
                    return;
                }
                // A single product submits its SKU and count; a cart order submits the cart ids
                // instead.
                if (orderType == 0) {//0 单品详情
                    presenter.submitOrderPayment(type, MyApplication.userId, skuId, productCount, tvName.getText().toString().trim(), tvMobile.getText().toString().trim(), tvAddress.getText().toString().trim(), etRemark.getText().toString().trim(), payMethodCode, DeviceUtils.getDeviceId(), couponId, openId);
                } else {
                    presenter.submitPayment(type, MyApplication.userId, cartIds, tvName.getText().toString().trim(), tvMobile.getText().toString().trim(), tvAddress.getText().toString().trim(), etRemark.getText().toString().trim(), payMethodCode, DeviceUtils.getDeviceId(), couponId, openId);
                }
                break;
        }
    }

    @Override
    public void handleEvent(EventMessage event) {
        // Event code 2001 opens the order detail, the same as a payment success.
        if (event.getCode() == 2001) {
            jumpToOrderDetail();
        }
    }

    /**
     * 支付成功回调
     */
    @Override
    public void onSuccess() {
        Intent intent = new Intent(this, ShopOrderDetailActivity.class);
        intent.putExtra("orderID", orderId);
        startActivity(intent);
    }

    /**
     * 获取配送方式
     */
    @Override
    public void onPsMethodsLoaded(List<Dict> list) {
        // A null or empty list changes nothing and skips the coupon load.
        if (list == null || list.size() == 0) return;
        // A default is applied only while no option is set, so a reload keeps the user's choice.
        if (TextUtils.isEmpty(payMethodCode)) {
            applyPsMethod(list.get(0)); // 默认第一种
        }
        // Coupons load after the default freight is set, using the product total without its sign.
        presenter.loadCoupon(MyApplication.userId, "kqlx_scyhq", tvProductPrice.getText().toString().trim().substring(1, tvProductPrice.getText().toString().trim().length()));
        psMethodPopup.showPsMethods(list, "pop_ps_order_method");
    }

    @Override
    public void onCouponChosen(Coupon.ListBean data) {
        // A null coupon leaves the current coupon and totals unchanged.
        if (data == null) return;
        couponId = data.getUcid();
        discount = data.getDiscount();
        tvCoupon.setText(data.getName() + "(" + data.getDiscount() + "元)");
        tvHj.setText("￥" + MoneyUtils.applyDiscount(Double.parseDouble(totalMoney), Double.parseDouble(discount)));
        tvTotalPrice.setText("￥" + MoneyUtils.applyDiscount(Double.parseDouble(totalMoney), Double.parseDouble(discount)));
    }

    /**
     * 跳转订单详情界面
     */
    public void jumpToOrderDetail() {
        Intent intent = new Intent(this, ShopOrderDetailActivity.class);
        intent.putExtra("orderID", orderId);
        startActivity(intent);
    }

    private void fetchPlatformOpenId(SHARE_MEDIA shareMedia) {

        // The lookup is asynchronous; only the listener below writes the result.
        UMShareAPI.get(this).getPlatformInfo(ShopAddOrderActivity.this, shareMedia, new UMAuthListener() {

            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

                // Only success sets openId; error and cancel leave it as it was.
                openId = map.get("openid");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
    }

    @Override
    public void onPaySubmitted(PayReturn data, String tag) {
        // orderId is stored before routing so the success paths open the right order.
        orderId = data.getOrderId();
        switch (tag) {
            // "UP" only records the order id; nothing more starts here.
            case "UP":
                break;
            case "ALI":
                PayHelper.getInstance(ShopAddOrderActivity.this);
                PayHelper.pay(2, data);
                break;
            case "AGG_9":
                // The mini-program payment gets a JSON object with openId, orderId, aggregate and
                // orderType 2, appended to the page path as orderInfo.
                Map<String, Object> map = new HashMap<>();
                map.put("openId", openId);
                map.put("orderId", data.getOrderId());
                map.put("aggregate", data.getAggregate());
                map.put("orderType", 2);
                String params = new Gson().toJson(map);
                String path = "pages/wechartpay/wechartpay?orderInfo=" + params;
                PayHelper.getInstance(ShopAddOrderActivity.this);
                PayHelper.openMiniProgram(path);
                break;
            case "WX":
                PayHelper.getInstance(ShopAddOrderActivity.this);
                PayHelper.pay(1, data);
                break;
        }
    }

    @Override
    public void onDefaultPsMethod(Dict data) {
        applyPsMethod(data);
        presenter.loadCoupon(MyApplication.userId, "kqlx_scyhq", tvProductPrice.getText().toString().trim().substring(1, tvProductPrice.getText().toString().trim().length()));
    }

    @Override
    public void onShowError(int errorType, String error) {
        ToastUtils.show(this, error, 1000);
    }

    @Override
    public void onCancel2() {
        ToastUtils.show(this, "支付取消", 1000);
    }

    @Override
    public void onFail() {
        ToastUtils.show(this, "支付失败", 1000);
    }

    /**
     * 返回address数据
     */
    @Override
    public void onAddressLoaded(ShopAddressList data) {
        // No saved address shows the "choose address" prompt; otherwise the first address in the
        // list is filled in.
        if (data.getList() == null || data.getList().size() <= 0) {
            llAddress.setVisibility(View.GONE);
            tvChooseAddress.setVisibility(View.VISIBLE);
        } else {
            tvName.setText(data.getList().get(0).getPERSON());
            tvMobile.setText(data.getList().get(0).getPHONE());
            tvAddress.setText(data.getList().get(0).getADDRESS());
        }
    }
    @Override
    public void onCountIncreased(int bookNum) {
        if (orderType == 0) {
            productCount = (Integer.parseInt(productCount) + 1) + "";
            updateTotalPrice();
            if (selectedDict != null) applyPsMethod(selectedDict);
        }
    }

    @Override
    public void onCountDecreased(int bookNum) {
        // Mirrors onCountIncreased with a decrement, then re-evaluates freight the same way.
        if (orderType == 0) {
            productCount = (Integer.parseInt(productCount) - 1) + "";
            updateTotalPrice();
            if (selectedDict != null) applyPsMethod(selectedDict);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public boolean needsEventBus() {
        return true;
    }

    @Override
    public boolean needsButterKnife() {
        return true;
    }

    @Override
    public MvpView getView() {
        return this;
    }
}
