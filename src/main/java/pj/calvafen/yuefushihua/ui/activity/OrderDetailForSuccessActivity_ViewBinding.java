/*
 * Looks up the views of an order-detail screen by resource id under a root view and stores them in
 * the matching fields of an OrderDetailForSuccessActivity. Six of those views get debouncing click
 * listeners that forward to the activity's onViewClicked. The constructor must run on the UI
 * thread after the layout is in place, because every lookup is required and throws when an id is
 * missing or the view has the wrong type. unbind reverses the binding: it drops the target, nulls
 * every bound field and detaches the six listeners, and a second call throws.
 */
package pj.calvafen.yuefushihua.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pj.calvafen.yuefushihua.R;

/**
 * Holds the target only between construction and unbind. A null target marks the binding as
 * already cleared.
 */
public class OrderDetailForSuccessActivity_ViewBinding implements Unbinder {
  private OrderDetailForSuccessActivity target;

  /**
   * Each of these six fields keeps the exact view that got a click listener, so unbind can detach
   * it after the activity's fields are nulled. ivBackView is the only reference to the back arrow,
   * because no activity field holds that view.
   */
  private View btLeftView;

  private View btRightView;

  private View tvSureView;

  private View llToWalletView;

  private View llToEvaluateView;

  private View ivBackView;

  @UiThread
  public OrderDetailForSuccessActivity_ViewBinding(OrderDetailForSuccessActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found, the back arrow included. The content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailForSuccessActivity_ViewBinding(final OrderDetailForSuccessActivity target,
      View source) {
    this.target = target;

    // view is reused for each clickable element: it is found once, cast into the activity field,
    // kept for unbind and then given its listener.
    View view;
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RecyclerView.class);
    // findRequiredView throws IllegalStateException if no view has this id, and castView throws if
    // the view is not a Button. The quoted description goes into that message, so a layout
    // mismatch shows up at bind time rather than as a null field later.
    view = Utils.findRequiredView(source, R.id.bt_left, "field 'btLeft' and method 'onViewClicked'");
    target.btLeft = Utils.castView(view, R.id.bt_left, "field 'btLeft'", Button.class);
    btLeftView = view;
    // DebouncingOnClickListener drops a click that arrives before the reset posted by the previous
    // accepted click has run on the main thread. A fast double tap therefore reaches onViewClicked
    // once, and this gate is shared by all six listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view to the same onViewClicked, so the activity tells
        // the elements apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_right, "field 'btRight' and method 'onViewClicked'");
    target.btRight = Utils.castView(view, R.id.bt_right, "field 'btRight'", Button.class);
    btRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tvTimer'", TextView.class);
    target.tvLpName = Utils.findRequiredViewAsType(source, R.id.tv_lpName, "field 'tvLpName'", TextView.class);
    target.tvLpDes = Utils.findRequiredViewAsType(source, R.id.tv_lpDes, "field 'tvLpDes'", TextView.class);
    target.ivCoupon1 = Utils.findRequiredViewAsType(source, R.id.iv_coupon1, "field 'ivCoupon1'", ImageView.class);
    target.rvCoupon2 = Utils.findRequiredViewAsType(source, R.id.rv_coupon2, "field 'rvCoupon2'", RecyclerView.class);
    // The id bt_sure is bound to the field tvSure and cast to TextView. A Button in the layout
    // also passes this cast, because Button extends TextView.
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.bt_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNormal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'llNormal'", LinearLayout.class);
    target.llZx = Utils.findRequiredViewAsType(source, R.id.ll_zx, "field 'llZx'", LinearLayout.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.llDetailNormal = Utils.findRequiredViewAsType(source, R.id.ll_detail_noraml, "field 'llDetailNormal'", LinearLayout.class);
    target.tvCzName = Utils.findRequiredViewAsType(source, R.id.tv_cz_name, "field 'tvCzName'", TextView.class);
    target.tvCzCardType = Utils.findRequiredViewAsType(source, R.id.tv_cz_card_type, "field 'tvCzCardType'", TextView.class);
    target.tvCzCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_cz_createDate, "field 'tvCzCreateDate'", TextView.class);
    target.tvCzOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_cz_orderNo, "field 'tvCzOrderNo'", TextView.class);
    target.tvCzMoney = Utils.findRequiredViewAsType(source, R.id.tv_cz_money, "field 'tvCzMoney'", TextView.class);
    target.tvCzFl = Utils.findRequiredViewAsType(source, R.id.tv_cz_fl, "field 'tvCzFl'", TextView.class);
    target.tvCzRecommendPerson = Utils.findRequiredViewAsType(source, R.id.tv_cz_recommend_person, "field 'tvCzRecommendPerson'", TextView.class);
    target.tvCzRealPay = Utils.findRequiredViewAsType(source, R.id.tv_cz_real_pay, "field 'tvCzRealPay'", TextView.class);
    target.tvCzPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_cz_pay_method, "field 'tvCzPayMethod'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_toWallet, "field 'llToWallet' and method 'onViewClicked'");
    target.llToWallet = Utils.castView(view, R.id.ll_toWallet, "field 'llToWallet'", LinearLayout.class);
    llToWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCz = Utils.findRequiredViewAsType(source, R.id.ll_cz, "field 'llCz'", LinearLayout.class);
    target.tvPayName = Utils.findRequiredViewAsType(source, R.id.tv_pay_name, "field 'tvPayName'", TextView.class);
    target.tvPayYh = Utils.findRequiredViewAsType(source, R.id.tv_pay_yh, "field 'tvPayYh'", TextView.class);
    target.tvPayYqh = Utils.findRequiredViewAsType(source, R.id.tv_pay_yqh, "field 'tvPayYqh'", TextView.class);
    target.tvPayCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_pay_createDate, "field 'tvPayCreateDate'", TextView.class);
    target.tvPayOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_pay_orderNo, "field 'tvPayOrderNo'", TextView.class);
    target.tvPayYf = Utils.findRequiredViewAsType(source, R.id.tv_pay_yf, "field 'tvPayYf'", TextView.class);
    target.tvPayYouhui = Utils.findRequiredViewAsType(source, R.id.tv_pay_youhui, "field 'tvPayYouhui'", TextView.class);
    target.tvPayRealPay = Utils.findRequiredViewAsType(source, R.id.tv_pay_real_pay, "field 'tvPayRealPay'", TextView.class);
    target.tvPayPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_pay_pay_method, "field 'tvPayPayMethod'", TextView.class);
    target.tvPayPayRealYue = Utils.findRequiredViewAsType(source, R.id.tv_pay_real_yue, "field 'tvPayPayRealYue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_toEvaluate, "field 'llToEvaluate' and method 'onViewClicked'");
    target.llToEvaluate = Utils.castView(view, R.id.ll_toEvaluate, "field 'llToEvaluate'", LinearLayout.class);
    llToEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    target.tvPayCardTypeText = Utils.findRequiredViewAsType(source, R.id.tv_pay_card_type_text, "field 'tvPayCardTypeText'", TextView.class);
    target.tvXs = Utils.findRequiredViewAsType(source, R.id.tv_xs, "field 'tvXs'", TextView.class);
    target.ivChoose1 = Utils.findRequiredViewAsType(source, R.id.iv_choose1, "field 'ivChoose1'", ImageView.class);
    target.llFinish = Utils.findRequiredViewAsType(source, R.id.ll_finish, "field 'llFinish'", LinearLayout.class);
    target.tvPayStationName = Utils.findRequiredViewAsType(source, R.id.tv_pay_station_name, "field 'tvPayStationName'", TextView.class);
    target.tvOrderCharge = Utils.findRequiredViewAsType(source, R.id.tv_order_charge, "field 'tvOrderCharge'", TextView.class);
    target.tvOrderZk = Utils.findRequiredViewAsType(source, R.id.tv_order_zk, "field 'tvOrderZk'", TextView.class);
    target.llSuccess = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'llSuccess'", LinearLayout.class);
    target.llError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'llError'", LinearLayout.class);
    // The description names only the method, and the view is never cast because no field receives
    // it, so any View type is accepted for iv_back.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailForSuccessActivity target = this.target;
    // Checked before anything is cleared, so a second unbind throws instead of calling
    // setOnClickListener on the view references that were nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the rest of the work, so the binding counts as released even if
    // a later step throws. The nulling below writes through the local copy.
    this.target = null;

    // Nulling the activity's fields lets the views be collected while the activity object lives
    // on. Any later use of these fields in the activity meets null.
    target.tvDate = null;
    target.rvDetail = null;
    target.btLeft = null;
    target.btRight = null;
    target.tvTimer = null;
    target.tvLpName = null;
    target.tvLpDes = null;
    target.ivCoupon1 = null;
    target.rvCoupon2 = null;
    target.tvSure = null;
    target.llNormal = null;
    target.llZx = null;
    target.llAll = null;
    target.tvNum = null;
    target.tvStatus = null;
    target.llDetailNormal = null;
    target.tvCzName = null;
    target.tvCzCardType = null;
    target.tvCzCreateDate = null;
    target.tvCzOrderNo = null;
    target.tvCzMoney = null;
    target.tvCzFl = null;
    target.tvCzRecommendPerson = null;
    target.tvCzRealPay = null;
    target.tvCzPayMethod = null;
    target.llToWallet = null;
    target.llCz = null;
    target.tvPayName = null;
    target.tvPayYh = null;
    target.tvPayYqh = null;
    target.tvPayCreateDate = null;
    target.tvPayOrderNo = null;
    target.tvPayYf = null;
    target.tvPayYouhui = null;
    target.tvPayRealPay = null;
    target.tvPayPayMethod = null;
    target.tvPayPayRealYue = null;
    target.llToEvaluate = null;
    target.llPay = null;
    target.tvPayCardTypeText = null;
    target.tvXs = null;
    target.ivChoose1 = null;
    target.llFinish = null;
    target.tvPayStationName = null;
    target.tvOrderCharge = null;
    target.tvOrderZk = null;
    target.llSuccess = null;
    target.llError = null;

    // Each listener captures the target, so detaching it removes the link from the view back to
    // the activity. These references are separate from the activity fields, so nulling those first
    // does not affect this step.
    btLeftView.setOnClickListener(null);
    btLeftView = null;
    btRightView.setOnClickListener(null);
    btRightView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    llToWalletView.setOnClickListener(null);
    llToWalletView = null;
    llToEvaluateView.setOnClickListener(null);
    llToEvaluateView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
