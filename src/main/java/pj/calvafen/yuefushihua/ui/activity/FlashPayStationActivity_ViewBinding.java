/*
 * Binds FlashPayStationActivity's station, amount, discount and payment views to its fields, and
 * sends clicks on seven views to its one onViewClicked method. Views that are both a field and
 * clickable are looked up once as plain Views and then cast, so the same instance becomes the
 * field and gets the listener. Clickable views are also kept here, so that unbind can detach their
 * listeners after it has cleared the activity's fields and dropped the target.
 */
package pj.calvafen.yuefushihua.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pj.calvafen.yuefushihua.R;

public class FlashPayStationActivity_ViewBinding implements Unbinder {
  private FlashPayStationActivity target;

  private View tvCategorySfView;

  private View tvNumberSfView;

  private View tvModeSfView;

  private View tvYouhuiView;

  private View tvModeYhView;

  private View ivBackView;

  private View btZfView;

  @UiThread
  public FlashPayStationActivity_ViewBinding(FlashPayStationActivity target) {
    // Uses the window's decor view as the search root, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlashPayStationActivity_ViewBinding(final FlashPayStationActivity target, View source) {
    this.target = target;

    View view;
    target.tvOilStation = Utils.findRequiredViewAsType(source, R.id.tv_oil_station, "field 'tvOilStation'", TextView.class);
    target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    target.tvOilAddress = Utils.findRequiredViewAsType(source, R.id.tv_oil_address, "field 'tvOilAddress'", TextView.class);
    // The description string goes into the IllegalStateException message when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.tv_category_sf, "field 'tvCategorySf' and method 'onViewClicked'");
    // castView fails with a message naming the field if the view under this id is not a TextView;
    // the untyped view is reused below for the listener.
    target.tvCategorySf = Utils.castView(view, R.id.tv_category_sf, "field 'tvCategorySf'", TextView.class);
    tvCategorySfView = view;
    // Every listener calls the same onViewClicked, which must tell the sources apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_sf, "field 'tvNumberSf' and method 'onViewClicked'");
    target.tvNumberSf = Utils.castView(view, R.id.tv_number_sf, "field 'tvNumberSf'", TextView.class);
    tvNumberSfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mode_sf, "field 'tvModeSf' and method 'onViewClicked'");
    target.tvModeSf = Utils.castView(view, R.id.tv_mode_sf, "field 'tvModeSf'", TextView.class);
    tvModeSfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_youhui, "field 'tvYouhui' and method 'onViewClicked'");
    target.tvYouhui = Utils.castView(view, R.id.tv_youhui, "field 'tvYouhui'", TextView.class);
    tvYouhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChargeYf = Utils.findRequiredViewAsType(source, R.id.tv_charge_yf, "field 'tvChargeYf'", TextView.class);
    target.tvChargeYh = Utils.findRequiredViewAsType(source, R.id.tv_charge_yh, "field 'tvChargeYh'", TextView.class);
    target.tvChargeSf = Utils.findRequiredViewAsType(source, R.id.tv_charge_sf, "field 'tvChargeSf'", TextView.class);
    target.tvZk = Utils.findRequiredViewAsType(source, R.id.tv_zk, "field 'tvZk'", TextView.class);
    // The layout id tv_yhType feeds the field tvModeYh; renaming either side means editing this
    // pair.
    view = Utils.findRequiredView(source, R.id.tv_yhType, "field 'tvModeYh' and method 'onViewClicked'");
    target.tvModeYh = Utils.castView(view, R.id.tv_yhType, "field 'tvModeYh'", TextView.class);
    tvModeYhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back and pay buttons are click-only: no activity field receives them, so the view is held
    // only in this class.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_zf, "method 'onViewClicked'");
    btZfView = view;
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
    FlashPayStationActivity target = this.target;
    // Guards against a double unbind; target is nulled next, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the activity from holding views after unbinding; code that reads
    // them afterwards gets null.
    target.tvOilStation = null;
    target.tvCharge = null;
    target.tvOilAddress = null;
    target.tvCategorySf = null;
    target.tvNumberSf = null;
    target.tvModeSf = null;
    target.etMoney = null;
    target.tvYouhui = null;
    target.tvChargeYf = null;
    target.tvChargeYh = null;
    target.tvChargeSf = null;
    target.tvZk = null;
    target.tvModeYh = null;

    // Removing listeners matters because each anonymous listener captures target, which would
    // otherwise stay reachable from the views.
    tvCategorySfView.setOnClickListener(null);
    tvCategorySfView = null;
    tvNumberSfView.setOnClickListener(null);
    tvNumberSfView = null;
    tvModeSfView.setOnClickListener(null);
    tvModeSfView = null;
    tvYouhuiView.setOnClickListener(null);
    tvYouhuiView = null;
    tvModeYhView.setOnClickListener(null);
    tvModeYhView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btZfView.setOnClickListener(null);
    btZfView = null;
  }
}
