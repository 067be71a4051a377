/*
 * Connects ApplyInvoiceActivity to the views of its inflated layout and sends clicks on five of
 * those views to the activity's single onViewClicked method. The constructor looks up each view by
 * resource id under the source root and casts it to the type of the activity field. The required
 * lookups fail at once if an id is absent or the view has the wrong type. The five click-bound
 * views are also kept here so that unbind can detach their listeners. unbind then nulls every
 * field it set, and it can succeed only once per instance.
 */
package pj.calvafen.yuefushihua.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pj.calvafen.yuefushihua.R;

public class ApplyInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the bindings as already cleared, which the guard
   * in unbind relies on.
   */
  private ApplyInvoiceActivity target;

  /**
   * This field and the four below hold the views that got click listeners, so unbind can remove
   * those listeners even after the activity's own fields are nulled.
   */
  private View viewMoneyYk;

  private View viewInvoiceTt;

  private View viewBack;

  private View viewSubmit;

  private View viewChooseStation;

  @UiThread
  public ApplyInvoiceActivity_ViewBinding(ApplyInvoiceActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; the layout must already be set as content view or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyInvoiceActivity_ViewBinding(final ApplyInvoiceActivity target, View source) {
    this.target = target;

    // Temporary reused for each view that needs a click listener, so the same instance can be cast
    // into a field and kept for unbinding.
    View view;
    target.tvRecordCharge = Utils.findRequiredViewAsType(source, R.id.tv_record_charge, "field 'tvRecordCharge'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_pay_method, "field 'tvPayMethod'", TextView.class);
    // tv_money_yk is both a field and a click target, so it is found once untyped, then cast, and
    // that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_money_yk, "field 'tvMoneyYk' and method 'onViewClicked'");
    target.tvMoneyYk = Utils.castView(view, R.id.tv_money_yk, "field 'tvMoneyYk'", TextView.class);
    viewMoneyYk = view;
    // The debouncing listener drops a click that comes in before an earlier accepted click has
    // been handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five handlers call the same method, and the activity tells them apart by v.getId().
        target.onViewClicked(v);
      }
    });
    target.tvMoneySy = Utils.findRequiredViewAsType(source, R.id.tv_money_sy, "field 'tvMoneySy'", TextView.class);
    target.llIsCzNotShow1 = Utils.findRequiredViewAsType(source, R.id.ll_isCzNotShow1, "field 'llIsCzNotShow1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_invoice_tt, "field 'tvInvoiceTt' and method 'onViewClicked'");
    target.tvInvoiceTt = Utils.castView(view, R.id.tv_invoice_tt, "field 'tvInvoiceTt'", TextView.class);
    viewInvoiceTt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTtlx = Utils.findRequiredViewAsType(source, R.id.tv_ttlx, "field 'tvTtlx'", TextView.class);
    target.tvMc = Utils.findRequiredViewAsType(source, R.id.tv_mc, "field 'tvMc'", TextView.class);
    target.tvSh = Utils.findRequiredViewAsType(source, R.id.tv_sh, "field 'tvSh'", TextView.class);
    target.tvGsdz = Utils.findRequiredViewAsType(source, R.id.tv_gsdz, "field 'tvGsdz'", TextView.class);
    target.tvDhhm = Utils.findRequiredViewAsType(source, R.id.tv_dhhm, "field 'tvDhhm'", TextView.class);
    target.tvKhyh = Utils.findRequiredViewAsType(source, R.id.tv_khyh, "field 'tvKhyh'", TextView.class);
    target.tvYhzh = Utils.findRequiredViewAsType(source, R.id.tv_yhzh, "field 'tvYhzh'", TextView.class);
    target.etMoneyKp = Utils.findRequiredViewAsType(source, R.id.et_money_kp, "field 'etMoneyKp'", EditText.class);
    target.llIsCzNotShow2 = Utils.findRequiredViewAsType(source, R.id.ll_isCzNotShow2, "field 'llIsCzNotShow2'", LinearLayout.class);
    target.tvOrderID = Utils.findRequiredViewAsType(source, R.id.tv_orderID, "field 'tvOrderID'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.llDetailTt = Utils.findRequiredViewAsType(source, R.id.ll_detail_tt, "field 'llDetailTt'", LinearLayout.class);
    target.llGrUnShow = Utils.findRequiredViewAsType(source, R.id.ll_grUnShow, "field 'llGrUnShow'", LinearLayout.class);
    target.tvStationName = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'tvStationName'", TextView.class);
    target.rlGsdz = Utils.findRequiredViewAsType(source, R.id.rl_gsdz, "field 'rlGsdz'", RelativeLayout.class);
    target.rlDhhm = Utils.findRequiredViewAsType(source, R.id.rl_dhhm, "field 'rlDhhm'", RelativeLayout.class);
    target.rlKhyh = Utils.findRequiredViewAsType(source, R.id.rl_khyh, "field 'rlKhyh'", RelativeLayout.class);
    target.rlYhzh = Utils.findRequiredViewAsType(source, R.id.rl_yhzh, "field 'rlYhzh'", RelativeLayout.class);
    // The back, submit and choose-station views are bound only for clicks; the activity has no
    // fields for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_station, "method 'onViewClicked'");
    viewChooseStation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyInvoiceActivity target = this.target;
    // A second unbind throws here instead of dereferencing the nulled listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a later call sees the cleared state even if a
    // step below fails.
    this.target = null;

    // Nulling every view field lets the activity drop its references to the layout's views after
    // unbinding.
    target.tvRecordCharge = null;
    target.tvDate = null;
    target.tvPayMethod = null;
    target.tvMoneyYk = null;
    target.tvMoneySy = null;
    target.llIsCzNotShow1 = null;
    target.tvInvoiceTt = null;
    target.tvTtlx = null;
    target.tvMc = null;
    target.tvSh = null;
    target.tvGsdz = null;
    target.tvDhhm = null;
    target.tvKhyh = null;
    target.tvYhzh = null;
    target.etMoneyKp = null;
    target.llIsCzNotShow2 = null;
    target.tvOrderID = null;
    target.tvOrderType = null;
    target.llDetailTt = null;
    target.llGrUnShow = null;
    target.tvStationName = null;
    target.rlGsdz = null;
    target.rlDhhm = null;
    target.rlKhyh = null;
    target.rlYhzh = null;

    // Each listener is removed before its reference is dropped, so those views can no longer call
    // back into the old activity.
    viewMoneyYk.setOnClickListener(null);
    viewMoneyYk = null;
    viewInvoiceTt.setOnClickListener(null);
    viewInvoiceTt = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewChooseStation.setOnClickListener(null);
    viewChooseStation = null;
  }
}
