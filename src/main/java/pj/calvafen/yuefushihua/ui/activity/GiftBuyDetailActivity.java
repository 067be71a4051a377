/*
 * Drives the gift-card purchase screen, starting from the gift read from the intent. It loads two
 * dictionary lists, which come back through onDictList as card images (tag 0) or card types (tag
 * 1); each type list triggers a stock load that lands in onStockList. The user's picks are kept in
 * cardImage, typeCode and cardSno. Those picks, payType and the WeChat openId fetched at start are
 * passed to submitGiftOrder when the buy dialog is confirmed. onOrderCreated then finishes balance
 * payments or hands off to an external payment, whose result returns through the PayCallback
 * methods or, for event code 2001, handleEvent.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.MvpView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import contract.GiftStockContract;

import event.EventMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.GiftStock;
import pj.calvafen.yuefushihua.entity.PayReturn;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.GiftStockPresenter;
import pj.calvafen.yuefushihua.payutil.PayCallback;
import pj.calvafen.yuefushihua.payutil.PayCallbackManager;
import pj.calvafen.yuefushihua.payutil.PayHelper;
import pj.calvafen.yuefushihua.ui.adapter.GiftImageAdapter;
import pj.calvafen.yuefushihua.ui.adapter.GiftStockAdapter;
import pj.calvafen.yuefushihua.ui.adapter.OilCardTypeAdapter;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.DeviceUtils;
import pj.calvafen.yuefushihua.utils.ConfirmDialog;
import pj.calvafen.yuefushihua.utils.Logger;
import pj.calvafen.yuefushihua.utils.PopupHelper;
import pj.calvafen.yuefushihua.utils.ToastUtils;

/**
 * 礼品卡购买页面
 */
public class GiftBuyDetailActivity extends MvpActivity<GiftStockPresenter> implements GiftStockContract.GiftStockView,
    GiftImageAdapter.OnGiftImageClickListener, OilCardTypeAdapter.OnCardTypeSelectedListener, GiftStockAdapter.OnGiftSelectedListener,
    PopupHelper.PayCallback, PayCallback {
  @BindView(R.id.iv_image)
  ImageView ivImage;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.rv_card_image)
  RecyclerView rvCardImage;
  @BindView(R.id.rv_card_type)
  RecyclerView rvCardType;
  @BindView(R.id.rv_card_charge)
  RecyclerView rvCardCharge;
  @BindView(R.id.tv_mode_sf)
  TextView tvModeSf;
  @BindView(R.id.tv_kc)
  TextView tvKc;

  /**
   * The dictionary entry from the "gift_detail" extra; its name fills tvName and its code picks
   * the first list requested from the presenter.
   */
  private Dict gift;
  private GiftImageAdapter imageAdapter;
  private OilCardTypeAdapter typeAdapter;
  private GiftStockAdapter chargeAdapter;
  private PopupHelper payModePopup;
  /**
   * Current selections sent with the order. When a list loads, its selection is set to the first
   * entry; when a list comes back empty, the selection is reset to null.
   */
  private String cardImage;
  private String typeCode;
  private String cardSno;
  /**
   * Set only in loadWeChatOpenId's success callback, so it stays null until that asynchronous call
   * completes and is sent as-is with the order.
   */
  private String openId;

  /**
   * 支付方式
   */
  private String payType;

  @Override
  public boolean needsEventBus() {
    return true;
  }

  /**
   * Only code 2001 is acted on, as a finished purchase; this works only because needsEventBus
   * returns true.
   */
  @Override
  public void handleEvent(EventMessage event) {
    if (event.getCode() == 2001) {
      showPurchaseSuccess();
    }
  }

  /**
   * 礼品卡购买成功
   */
  public void showPurchaseSuccess() {
    Logger.debug("Tag", "1111111111");
    ConfirmDialog dialog = new ConfirmDialog(GiftBuyDetailActivity.this, "支付成功", "恭喜您，购买成功！",
        "确定", "", true);
    dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {

      @Override
      public void onCancel() {

      }

      @Override
      public void onConfirm() {
        // Closes the screen through ActivityStack's top entry rather than calling finish() on this
        // instance.
        ActivityStack.getInstance().finishTop();
      }
    });
    ToastUtils.show(GiftBuyDetailActivity.this, "购买成功", 3000);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_giftbuydetail;
  }

  @Override
  public boolean needsButterKnife() {
    return true;
  }

  /**
   * useTag says which grid was tapped. Tag 0 updates the image grid, the preview and cardImage.
   * Tag 1 updates the type grid and requests stock for the new code. Any other tag is ignored.
   */
  @Override
  public void onDictItemClick(int position, Dict item, int useTag) {
    if (useTag == 0) {
      imageAdapter.setSelectedIndex(position);
      String url = "https://cdn.example/images/" + item.getImg();
      Glide.with(this).load(url).into(ivImage);
      cardImage = item.getImg();
    } else if (useTag == 1) {
      typeAdapter.setSelectedPosition(position);
      // The stock reply arrives in onStockList, which resets cardSno to the first entry, so a
      // stock picked for the previous type is dropped.
      presenter.loadGiftStocks(item.getCode());
      typeCode = item.getCode();
    }
  }

  @Override
  public void onStockItemClick(int position, GiftStock item) {
    chargeAdapter.setSelectedPosition(position);
    cardSno = item.getCARD_SNO();
  }

  @Override
  public void onRequestFailed(int errorCode, String errorMsg) {
    dismissLoading();
    Logger.debug("Tag", "errorMsg: " + errorMsg);
    ToastUtils.show(this, errorMsg, 1000);
  }

  @Override
  public void onBuyFailed(int errorCode, String errorMsg) {
    dismissLoading();
    ConfirmDialog dialog = new ConfirmDialog(GiftBuyDetailActivity.this, "购买失败", errorMsg,
        "确定", "", true);
    dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {

      @Override
      public void onCancel() {

      }

      @Override
      public void onConfirm() {

      }
    });
  }

  @Override
  public void onOrderCreated(PayReturn payReturn, String payType) {
    dismissLoading();
    // These three types open an external payment step; the balance (YUE) has paid already. Any
    // other type returns with only the loading dismissed.
    switch (payType) {
      case "YUE":
        showPurchaseSuccess();
        break;
      case "WX": {
        //微信支付
        PayHelper.getInstance(this);
        PayHelper.pay(1, payReturn);
        break;
      }
      case "ALI": {
        //支付宝支付
        PayHelper.getInstance(this);
        PayHelper.pay(2, payReturn);
        break;
      }
      case "AGG_9": {
        //跳转小程序支付
        Map<String, Object> map = new HashMap();
        map.put("openId", openId);
        map.put("orderId", payReturn.getOrderId());
        map.put("aggregate", payReturn.getAggregate());
        map.put("orderType", 4);
        String orderInfo = new Gson().toJson(map);
        String path = "pages/wechartpay/wechartpay?orderInfo=" + orderInfo;
        PayHelper.getInstance(this);
        PayHelper.openMiniProgram(path);
        break;
      }
    }
  }

  @Override
  public void initData() {

  }

  @Override
  public void initView() {
    // 沉浸式状态栏
    ImmersionBar.with(this)
        .fitsSystemWindows(true)
        .statusBarColor(R.color.theme_color)
        .init();
    // On a new instance openId is still null, so this request always starts here.
    if (TextUtils.isEmpty(openId)) {
      loadWeChatOpenId(SHARE_MEDIA.WEIXIN);
    }

    // Registered here and removed in onDestroy, so payment results only reach a live screen.
    PayCallbackManager.getInstance(this).addCallback(this);
    // The extra must be present, because gift is dereferenced on the next line and again when the
    // first list is requested.
    gift = (Dict) getIntent().getSerializableExtra("gift_detail");
    tvName.setText(gift.getName());
    // The image grid uses 3 columns; the type and charge grids use 4.
    LinearLayoutManager manager = new GridLayoutManager(this, 3);
    manager.setOrientation(RecyclerView.VERTICAL);
    rvCardImage.setLayoutManager(manager);
    imageAdapter = new GiftImageAdapter(this);
    rvCardImage.setAdapter(imageAdapter);
    imageAdapter.setListener(this);

    LinearLayoutManager manager_type = new GridLayoutManager(this, 4);
    manager_type.setOrientation(RecyclerView.VERTICAL);
    rvCardType.setLayoutManager(manager_type);
    typeAdapter = new OilCardTypeAdapter(this);
    rvCardType.setAdapter(typeAdapter);
    typeAdapter.setListener(this);

    LinearLayoutManager manager_charge = new GridLayoutManager(this, 4);
    manager_charge.setOrientation(RecyclerView.VERTICAL);
    rvCardCharge.setLayoutManager(manager_charge);
    chargeAdapter = new GiftStockAdapter(this);
    rvCardCharge.setAdapter(chargeAdapter);
    chargeAdapter.setListener(this);

    presenter.loadDictsForType(gift.getCode());
    // Both requests run independently; the type list reply starts a third request, for stock, in
    // onDictList.
    presenter.loadDictsForType("yklx");

    // 默认
    tvModeSf.setText("微信支付");
    // AGG_9 is the default and pairs with the WeChat label, so buying without opening the picker
    // takes the mini-program branch in onOrderCreated.
    payType = "AGG_9";
    // The picker is registered under the key "pop_pay"; show, hideIfShowing and remove must use
    // the same key.
    payModePopup = PopupHelper.obtain(this, tvModeSf, "pop_pay");
    payModePopup.showPayPopup("选择支付方式", "pop_pay", -1);
    payModePopup.setPayCallback(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Undoes the two registrations made in initView.
    payModePopup.remove("pop_pay");
    PayCallbackManager.getInstance(this).removeCallback(this);
  }

  /**
   * 物理键点击事件
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back closes the pay popup if it is open, otherwise it finishes the top activity. Other keys
    // keep their default handling.
    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
      // hideIfShowing reports whether it closed the popup; the screen is finished only when
      // nothing was open.
      if (!payModePopup.hideIfShowing("pop_pay")) {
        ActivityStack.getInstance().finishTop();
      }
    }
    // Back always returns true, so the default back handling never runs and leaving goes only
    // through finishTop above.
    return event.getKeyCode() == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
  }

  @Override
  public void onDictList(int listTag, List<Dict> list) {
    // An empty or null list clears both the adapter and its matching selection, so a stale value
    // from an earlier list is not submitted.
    if (list == null || list.size() == 0) {
      if (listTag == 0) {
        cardImage = null;
        imageAdapter.setItems(null);
      } else if (listTag == 1) {
        typeCode = null;
        typeAdapter.setItems(null);
      }
      return;
    }
    // The first entry becomes the default selection, and for images it is also shown as the
    // preview.
    if (listTag == 0) {
      cardImage = list.get(0).getImg();
      String url = "https://cdn.example/images/" + list.get(0).getImg();
      Glide.with(this).load(url).into(ivImage);
      imageAdapter.setItems(list);
    } else if (listTag == 1) {
      typeCode = list.get(0).getCode();
      typeAdapter.setItems(list);
      // Loading the type list also loads stock for its first type, so the charge grid fills
      // without a tap.
      presenter.loadGiftStocks(list.get(0).getCode());
    }
  }

  @Override
  public void onStockList(List<GiftStock> list) {
    // With no stock, the tvKc view is shown and cardSno becomes null; a later non-empty list hides
    // tvKc again.
    if (list == null || list.size() == 0) {
      cardSno = null;
      chargeAdapter.setItems(null);
      tvKc.setVisibility(View.VISIBLE);
      return;
    }
    tvKc.setVisibility(View.GONE);
    cardSno = list.get(0).getCARD_SNO();
    chargeAdapter.setItems(list);
  }

  @OnClick({R.id.iv_back, R.id.tv_buy, R.id.tv_mode_sf})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        ActivityStack.getInstance().finishTop();
        break;
      case R.id.tv_buy:
        // The order is sent only from this dialog's confirm button and uses whatever selections
        // and payType are current at that moment; null picks are passed through unchanged.
        ConfirmDialog dialog = new ConfirmDialog(GiftBuyDetailActivity.this, "支付提示",
            "确认购买？", "立即购买", "取消", false);
        dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
          @Override
          public void onCancel() {
          }

          @Override
          public void onConfirm() {
            presenter.submitGiftOrder(payType, openId, MyApplication.userId, typeCode, cardSno, DeviceUtils.getDeviceId(), tvName.getText().toString(), cardImage);

          }
        });
        break;
      case R.id.tv_mode_sf:
        payModePopup.show("pop_pay");
        break;
    }
  }

  /**
   * Maps picker keys to payType codes and labels; for example, "pay_zfb" gives "ALI" with the
   * Alipay label. Unknown keys leave both unchanged. "pay_wx" and "AGG_9" show the same WeChat
   * label but lead to different branches in onOrderCreated.
   */
  @Override
  public void onPaySelected(String iconKey, String modeName) {
    switch (modeName) {
      case "pay_wx":
        payType = "WX";
        tvModeSf.setText("微信支付");
        break;
      case "pay_zfb":
        payType = "ALI";
        tvModeSf.setText("支付宝");
        break;
      case "ye":
        payType = "YUE";
        tvModeSf.setText("余额支付");
        break;
      case "yl":
        payType = "UP";
        tvModeSf.setText("银联支付");
        break;
      case "AGG_9":
        payType = "AGG_9";
        tvModeSf.setText("微信支付");
        break;
    }
  }

  @Override
  public void onPayTypeChanged(String iconKey, int priceType, String modeName) {

  }

  @Override
  public void onCancel2() {
    ToastUtils.show(this, "支付取消", 1000);
  }

  @Override
  public void onFail() {
    ToastUtils.show(this, "支付失败", 1000);
  }

  @Override
  public void onSuccess() {
    Logger.debug("Tag", "0000000000");
    ConfirmDialog dialog = new ConfirmDialog(GiftBuyDetailActivity.this, "支付成功", "恭喜您，购买成功！",
        "确定", "", true);
    dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {

      @Override
      public void onCancel() {

      }

      @Override
      public void onConfirm() {
        ActivityStack.getInstance().finishTop();
      }
    });
  }

  /**
   * Asks the UMeng share API for the WeChat profile; only a successful reply writes openId, from
   * the "openid" key, while errors and cancellation leave it unchanged.
   */
  private void loadWeChatOpenId(SHARE_MEDIA type) {
    UMShareAPI.get(this).getPlatformInfo(this, type, new UMAuthListener() {
      @Override
      public void onStart(SHARE_MEDIA share_media) {

      }

      @Override
      public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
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
  public MvpView getView() {
    return this;
  }
}
