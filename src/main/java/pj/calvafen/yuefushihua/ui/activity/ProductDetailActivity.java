/*
 * Shows one product's images, prices, sales and stock, and lets the user collect it, add it to the
 * cart, choose a SKU in a popup and go to order entry. initView reads the intent extras and asks
 * the presenter for the product detail and the "psfs" dict list, and the replies come back through
 * onProductDetailLoaded and onPsMethodsLoaded. pendingAction records which step was last started.
 * At -1 the first detail reply fills the page, while later reloads after login only refresh
 * productDetail and the collect icon. selectedSku and productCount start as the first SKU and one,
 * and the SKU popup's callback replaces them.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;
import java.util.List;

import base.MvpView;
import contract.ProductContract;
import event.EventMessage;
import app.ui.indicator.ItemClickListener;
import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.ProductDetail;
import pj.calvafen.yuefushihua.entity.ProductSku;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.ProductPresenter;
import pj.calvafen.yuefushihua.ui.adapter.holder.ProductDetailHolder;
import pj.calvafen.yuefushihua.utils.ActivityNavigator;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.PopupHelper;
import pj.calvafen.yuefushihua.utils.ToastUtils;

public class ProductDetailActivity extends MvpActivity<ProductPresenter> implements
        ProductContract.ProductDetailView, PopupHelper.ProductCallback, PopupHelper.PsMethodCallback {

    @BindView(R.id.product_banner)
    ConvenientBanner productBanner;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_charge)
    TextView tvCharge;
    @BindView(R.id.tv_charge_old)
    TextView tvChargeOld;

    @BindView(R.id.tv_yf)
    TextView tvYf;
    @BindView(R.id.tv_xl)
    TextView tvXl;
    @BindView(R.id.tv_sy)
    TextView tvSy;
    @BindView(R.id.tv_charge_ps)
    TextView tvChargePs;
    @BindView(R.id.iv_redDot)
    ImageView ivRedDot;
    @BindView(R.id.cb_sc)
    TextView cbSc;
    @BindView(R.id.tv_gwc)
    TextView tvGwc;
    @BindView(R.id.tv_jrgwc)
    TextView tvJrgwc;
    @BindView(R.id.tv_share)
    TextView tvShare;

    //当前选择的配送方式
    private String psMethodCode;
    //-1 首次加载 0 加入购物车 1 选择规格/购买 2 收藏
    private int pendingAction = -1;
    /**
     * Popup registered under the key "pop_product"; the same key is used to fill, show and remove
     * it.
     */
    private PopupHelper popup;
    private int productId;
    private int productCount = 1;
    /**
     * When true, prices are forced to 1.0 and the cart buttons are hidden or disabled; the flag is
     * also passed on to order entry.
     */
    private boolean repurchase = false;
    /**
     * Coupon values are only forwarded to ShopAddOrderActivity; getStringExtra returns null when
     * an extra is absent, which replaces these empty defaults.
     */
    private String couponName = "";
    private String couponId = "";
    /**
     * Null until the first detail reply; buying is refused while it is null.
     */
    private ProductSku selectedSku;
    private ProductDetail productDetail;

    /**
     * Turns the image list into banner pages, and a null or empty list leaves the banner
     * untouched. Every page is drawn by one shared holder that is told the page count.
     */
    private void initBanner(List<String> urls) {
        if (urls == null || urls.size() == 0)
            return;

        ProductDetailHolder holder = new ProductDetailHolder();
        holder.setTotalPages(urls.size());
        productBanner.setPages(() -> holder, urls);
        productBanner.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
    }

    @Override
    public void onProductDetailLoaded(ProductDetail detail) {

        // Repurchase prices are overwritten before the detail is stored, so the page, the popup
        // SKUs, addToCart and the order screen all see 1.0 instead of the server price.
        if (repurchase) {
            detail.setSALE_PRICE(1.0);
            for (int i = 0; i < detail.getSku().size(); i++) {
                detail.getSku().get(i).setSALE_PRICE(1.0);
            }
        }

        // 储存Sku等信息
        productDetail = detail;

        // Only the first reply fills the page and sets the default SKU, so a reload after login
        // keeps the SKU and count the user already chose.
        if (pendingAction == -1) {
            // For example, an IMG of "a.jpg,b.jpg" splits into two urls and so two banner pages.
            initBanner(Arrays.asList(detail.getIMG().split(",")));
            tvName.setText(detail.getPRODUCTNAME());
            tvChargeOld.setText("\u00a5" + detail.getSUGGEST_PRICE());
            tvChargeOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvCharge.setText(detail.getSALE_PRICE() + "");
            tvYf.setText("运费:" + detail.getEXPRESSFEE());
            tvXl.setText("销量:" + detail.getSALEDCOUNT());
            // Remaining stock shows the first SKU's amount, which is the same SKU chosen as the
            // default below.
            tvSy.setText("剩余:" + detail.getSku().get(0).getAMOUNT());
            popup.setSkuData(detail.getSku(), detail.getIMG(), "pop_product");

            // 默认选择
            selectedSku = detail.getSku().get(0);
        }

        // 已收藏，更改图标
        if (detail.getCollectStatus() == 0) {
            Drawable drawable = this.getResources().getDrawable(R.drawable.ico_collect_y);
            // setCompoundDrawables draws using the drawable's bounds, so they must be set first;
            // the minimum size keeps the icon's natural dimensions.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            cbSc.setCompoundDrawables(null, drawable, null, null);
        }
    }

    @Override
    public void onProductSelected(int count, ProductSku sku) {
        selectedSku = sku;
        productCount = count;
    }

    @Override
    public void onPsSelected(String methodCode, Dict method) {

    }

    @Override
    public void onPsMethodsLoaded(List<Dict> methods) {
        // The first delivery method becomes the default code sent to order entry, and a null or
        // empty list leaves psMethodCode null.
        if (methods != null && methods.size() != 0) {
            psMethodCode = methods.get(0).getCode();
            tvChargePs.setText(methods.get(0).getName());
        }
    }

    /**
     * Type 0 means the product is now collected, shown with red text and the filled icon. Any
     * other type restores the gray icon and posts event 211.
     */
    @Override
    public void onCollectChanged(int type) {
        ToastUtils.show(this, type == 0 ? "收藏成功" : "取消成功", 1000);
        if (type == 0) {
            Drawable drawable = this.getResources().getDrawable(R.drawable.ico_collect_y);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            cbSc.setCompoundDrawables(null, drawable, null, null);
            cbSc.setTextColor(getResources().getColor(R.color.simple_red));
        } else {
            Drawable drawable = this.getResources().getDrawable(R.drawable.ico_collect_n);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            cbSc.setCompoundDrawables(null, drawable, null, null);
            cbSc.setTextColor(getResources().getColor(R.color.text_gray));

            EventBus.getDefault().post(new EventMessage<>(211));
        }
    }

    @Override
    public void onAddedToCart() {
        // Ends the spinner started by the add-to-cart click, then shows the cart dot and posts
        // event 213.
        dismissLoading();
        ToastUtils.show(this, "已加入购物车", 1000);
        if (ivRedDot.getVisibility() == View.GONE)
            ivRedDot.setVisibility(View.VISIBLE);

        EventBus.getDefault().post(new EventMessage<>(213));
    }

    @Override
    public void onShowError(int type, String msg) {
        // Also ends any spinner from showLoading, so a failed add-to-cart does not leave it
        // showing.
        dismissLoading();
        ToastUtils.show(this, msg, 1000);
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.theme_color).init();


        // Extras are read before any request is sent, so repurchase pricing applies to the first
        // detail reply.
        repurchase = this.getIntent().getBooleanExtra("isRepurchase", false);
        couponName = this.getIntent().getStringExtra("couponName");
        couponId = this.getIntent().getStringExtra("couponId");

        // Repurchase hides the cart shortcut and disables add-to-cart, leaving the buy button as
        // the way forward.
        if (repurchase) {
            tvGwc.setVisibility(View.GONE);
            tvJrgwc.setBackgroundColor(getResources().getColor(R.color.line_color));
            tvJrgwc.setEnabled(false);
        }

        // productId falls back to -1 when the extra is missing and is reused for every reload.
        productId = this.getIntent().getIntExtra("productId", -1);
        // 获取商品所有信息
        presenter.loadProductDetail(productId, MyApplication.userId);

        // 获取当前配送方式
        presenter.loadDictList("psfs");

        cbSc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a userId, pendingAction is set to 2 and login starts, and a successful
                // return reloads the detail, which updates the collect icon. With a userId,
                // presenter.loadProductStock is called with the product and user ids.
                if (TextUtils.isEmpty(MyApplication.userId)) {
                    pendingAction = 2;
                    ActivityNavigator.startLoginForResult(ProductDetailActivity.this);
                } else {
                    presenter.loadProductStock(productId, MyApplication.userId);
                }
            }
        });

        // popup is obtained after the requests are sent, and onProductDetailLoaded calls
        // setSkuData on it. SKU choices made in it reach onProductSelected.
        popup = PopupHelper.obtain(this, null, "pop_product");
        popup.setProductCallback(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 100 with result 101 reloads the detail, now with the current
        // MyApplication.userId. Every path that starts login first sets pendingAction away from
        // -1, so the reload does not rebuild the page text.
        if (requestCode == 100 && resultCode == 101) {
            presenter.loadProductDetail(productId, MyApplication.userId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removes the popup registered under "pop_product" once the activity is torn down.
        popup.remove("pop_product");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_productdetail;
    }

    @Override
    public void initData() {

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
    public void handleEvent(EventMessage event) {

    }

    @Override
    public MvpView getView() {
        return this;
    }


    @OnClick({R.id.iv_back, R.id.ll_choose, R.id.tv_gwc, R.id.tv_jrgwc, R.id.tv_ljgm, R.id.tv_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityStack.getInstance().finishTop();
                break;
            case R.id.tv_home:
                // 回到首页：关闭界面直到栈中只剩两个
                EventBus.getDefault().post(new EventMessage<>(209));
                // The loop stops once two or fewer activities remain on the stack.
                while (ActivityStack.getInstance().getActivityCount() > 2) {
                    // For example, with five activities open, three are finished, this one first,
                    // and two remain.
                    ActivityStack.getInstance().finishTop();
                }
                break;
            case R.id.tv_jrgwc:
                // Set even when login is needed, so the detail reload after login does not rebuild
                // the page.
                pendingAction = 0;

                if (ActivityNavigator.isLoggedIn()) {
                    // The SKU id, count and price are sent as strings; the price is the SKU's sale
                    // price, which is 1.0 for a repurchase.
                    presenter.addToCart(
                            MyApplication.userId,
                            productId,
                            selectedSku.getID() + "",
                            productDetail.getPRODUCTNAME(),
                            productCount + "",
                            selectedSku.getSALE_PRICE() + "");

                    showLoading();
                } else {
                    ActivityNavigator.startLoginForResult(this);
                }

                break;
            case R.id.tv_gwc:
                ActivityNavigator.startActivity(this, ShopCarActivity.class);
                break;
            case R.id.ll_choose:
                pendingAction = 1;
                popup.show("pop_product");
                break;
            case R.id.tv_ljgm:
                // Buying needs a selected SKU, which exists only after the first detail reply.
                if (selectedSku == null)
                    return;
                // 库存不足时不能购买
                if (selectedSku.getAMOUNT() == 0) {
                    ToastUtils.show(this, "库存不足", 1000);
                    return;
                }

                pendingAction = 1;
                if (ActivityNavigator.isLoggedIn()) {
                    // The order screen gets the SKU id and count as strings, the whole
                    // ProductDetail, type 0, the default delivery code, the coupon values and the
                    // repurchase flag.
                    final Intent intent = new Intent(this, ShopAddOrderActivity.class);
                    intent.putExtra("skuId", selectedSku.getID() + "");
                    intent.putExtra("productCount", productCount + "");
                    intent.putExtra("productDetail", productDetail);
                    intent.putExtra("type", 0);
                    intent.putExtra("currentPsMethodCode", psMethodCode);
                    intent.putExtra("couponId", couponId);
                    intent.putExtra("couponName", couponName);
                    intent.putExtra("isRepurchase", repurchase);
                    startActivity(intent);
                } else {
                    ActivityNavigator.startLoginForResult(this);
                }

                break;
        }
    }
}
