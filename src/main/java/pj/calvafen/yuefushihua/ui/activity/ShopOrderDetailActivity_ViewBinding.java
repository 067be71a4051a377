/*
 * Connects ShopOrderDetailActivity's annotated fields to views found under a root view. Clicks on
 * back, cancel, confirm-receipt, pay and delete are routed to its onViewClicked. The constructor
 * must run before the activity touches any of these fields. unbind clears the fields and removes
 * the click listeners. Calling unbind a second time throws.
 */
package pj.calvafen.yuefushihua.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pj.calvafen.yuefushihua.R;

public class ShopOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private ShopOrderDetailActivity target;

  /**
   * The clickable views are kept here only so that unbind can remove their listeners.
   */
  private View viewCancel;

  private View viewQrsh;

  private View viewBack;

  private View viewDelete;

  private View viewFk;

  @UiThread
  public ShopOrderDetailActivity_ViewBinding(ShopOrderDetailActivity target) {
    // With no root given, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopOrderDetailActivity_ViewBinding(final ShopOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an IllegalStateException naming the quoted field if the id
    // is missing or has another type.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    target.tvProductYf = Utils.findRequiredViewAsType(source, R.id.tv_product_yf, "field 'tvProductYf'", TextView.class);
    target.tvProductTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_totalPrice, "field 'tvProductTotalPrice'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_payPrice, "field 'tvPayPrice'", TextView.class);
    target.tvOrderID = Utils.findRequiredViewAsType(source, R.id.tv_orderID, "field 'tvOrderID'", TextView.class);
    target.tvCreateDateTime = Utils.findRequiredViewAsType(source, R.id.tv_createDateTime, "field 'tvCreateDateTime'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // Clickable views are found and cast in two steps, because the plain View is also needed to
    // attach the listener and is stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewCancel = view;
    // DebouncingOnClickListener drops rapid repeat clicks. Only the first of a quick burst calls
    // onViewClicked, which helps avoid opening duplicate dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The receipt, pay and delete buttons below follow the same find, cast, store and listen steps
    // as the cancel button.
    view = Utils.findRequiredView(source, R.id.tv_qrsh, "field 'tvQrsh' and method 'onViewClicked'");
    target.tvQrsh = Utils.castView(view, R.id.tv_qrsh, "field 'tvQrsh'", TextView.class);
    viewQrsh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fk, "field 'tvFk' and method 'onViewClicked'");
    target.tvFk = Utils.castView(view, R.id.tv_fk, "field 'tvFk'", TextView.class);
    viewFk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_payTime, "field 'tvPayTime'", TextView.class);
    target.llPayTime = Utils.findRequiredViewAsType(source, R.id.ll_payTime, "field 'llPayTime'", LinearLayout.class);
    target.tvExpressTime = Utils.findRequiredViewAsType(source, R.id.tv_expressTime, "field 'tvExpressTime'", TextView.class);
    target.llExpressTime = Utils.findRequiredViewAsType(source, R.id.ll_expressTime, "field 'llExpressTime'", LinearLayout.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_payType, "field 'tvPayType'", TextView.class);
    target.llPayType = Utils.findRequiredViewAsType(source, R.id.ll_payType, "field 'llPayType'", LinearLayout.class);
    target.tvExpressInfo = Utils.findRequiredViewAsType(source, R.id.tv_expressInfo, "field 'tvExpressInfo'", TextView.class);
    target.llExpressInfo = Utils.findRequiredViewAsType(source, R.id.ll_expressInfo, "field 'llExpressInfo'", LinearLayout.class);
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
    target.tvJd = Utils.findRequiredViewAsType(source, R.id.tv_jd, "field 'tvJd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    // The back icon has no field on the activity; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopOrderDetailActivity target = this.target;
    // Guards against a second unbind; fields and listeners are cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so any later unbind call hits the guard above.
    this.target = null;

    target.tvStatus = null;
    target.tvTime = null;
    target.ivImage = null;
    target.tvPersonName = null;
    target.tvMobile = null;
    target.tvAddress = null;
    target.recyclerview = null;
    target.tvProductPrice = null;
    target.tvProductYf = null;
    target.tvProductTotalPrice = null;
    target.tvPayPrice = null;
    target.tvOrderID = null;
    target.tvCreateDateTime = null;
    target.tvRemark = null;
    target.tvCancel = null;
    target.tvQrsh = null;
    target.tvFk = null;
    target.tvPayTime = null;
    target.llPayTime = null;
    target.tvExpressTime = null;
    target.llExpressTime = null;
    target.tvPayType = null;
    target.llPayType = null;
    target.tvExpressInfo = null;
    target.llExpressInfo = null;
    target.llButton = null;
    target.tvJd = null;
    target.tvDelete = null;
    target.tvCoupon = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, which they keep
    // through the captured target.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewQrsh.setOnClickListener(null);
    viewQrsh = null;
    viewFk.setOnClickListener(null);
    viewFk = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
