/*
 * Binds ShopAddOrderActivity's views by id with ButterKnife's required lookups, which throw with
 * the quoted field or method description if an id is missing or has the wrong type. Five views
 * (delivery, coupon, back, address row, submit) forward clicks to onViewClicked through debouncing
 * listeners. They are kept in fields so unbind can detach them. unbind also nulls the activity's
 * view fields and may run only once.
 */
package pj.calvafen.yuefushihua.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pj.calvafen.yuefushihua.R;

public class ShopAddOrderActivity_ViewBinding implements Unbinder {
  private ShopAddOrderActivity target;

  /**
   * These five references exist only so unbind can remove their click listeners.
   */
  private View psfsView;

  private View backView;

  private View orderAddressView;

  private View couponView;

  private View submitOrderView;

  @UiThread
  public ShopAddOrderActivity_ViewBinding(ShopAddOrderActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopAddOrderActivity_ViewBinding(final ShopAddOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rvShop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rvShop'", RecyclerView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_productPrice, "field 'tvProductPrice'", TextView.class);
    target.tvYf = Utils.findRequiredViewAsType(source, R.id.tv_yf, "field 'tvYf'", TextView.class);
    // A view that is both a field and a click target is looked up once and cast, so the field and
    // the listener share the same object.
    view = Utils.findRequiredView(source, R.id.tv_psfs, "field 'tvPsfs' and method 'onViewClicked'");
    target.tvPsfs = Utils.castView(view, R.id.tv_psfs, "field 'tvPsfs'", TextView.class);
    psfsView = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHj = Utils.findRequiredViewAsType(source, R.id.tv_hj, "field 'tvHj'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvChooseAddress = Utils.findRequiredViewAsType(source, R.id.tv_choose_address, "field 'tvChooseAddress'", TextView.class);
    target.rbWx = Utils.findRequiredViewAsType(source, R.id.cb_pay_wx, "field 'rbWx'", RadioButton.class);
    target.rbZfb = Utils.findRequiredViewAsType(source, R.id.cb_pay_zfb, "field 'rbZfb'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon' and method 'onViewClicked'");
    target.tvCoupon = Utils.castView(view, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    couponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_address, "method 'onViewClicked'");
    orderAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_order, "method 'onViewClicked'");
    submitOrderView = view;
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
    ShopAddOrderActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvMobile = null;
    target.tvAddress = null;
    target.rvShop = null;
    target.etRemark = null;
    target.tvTotalCount = null;
    target.tvTotalPrice = null;
    target.tvProductPrice = null;
    target.tvYf = null;
    target.tvPsfs = null;
    target.tvHj = null;
    target.llAddress = null;
    target.tvChooseAddress = null;
    target.rbWx = null;
    target.rbZfb = null;
    target.tvCoupon = null;

    // Clearing the listeners stops these views from keeping a reference to the activity after
    // unbind.
    psfsView.setOnClickListener(null);
    psfsView = null;
    backView.setOnClickListener(null);
    backView = null;
    orderAddressView.setOnClickListener(null);
    orderAddressView = null;
    couponView.setOnClickListener(null);
    couponView = null;
    submitOrderView.setOnClickListener(null);
    submitOrderView = null;
  }
}
