/*
 * Wires WalletActivity to its layout. Seven display views are found and assigned to the activity's
 * fields. Seven clickable views each get a debouncing listener that passes the clicked view to
 * onViewClicked, which tells them apart by id. Each clickable view is also stored in a field here
 * so unbind can detach its listener. unbind clears the fields and listeners and may run only once.
 */
package pj.calvafen.yuefushihua.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import pj.calvafen.yuefushihua.R;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  /**
   * The activity has no fields for the clickable views, so they are kept here only for unbind.
   */
  private View viewIvBack;

  private View viewTvQcz;

  private View viewTvSf;

  private View viewTvZz;

  private View viewTvFp;

  private View viewTvAll;

  private View viewTvJyj;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // Searches the whole decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup fail at once, with the field name in
    // the error message.
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvYd = Utils.findRequiredViewAsType(source, R.id.tv_yd, "field 'tvYd'", TextView.class);
    target.tvChargeQy = Utils.findRequiredViewAsType(source, R.id.tv_charge_qy, "field 'tvChargeQy'", TextView.class);
    target.tvCharge958 = Utils.findRequiredViewAsType(source, R.id.tv_charge_958, "field 'tvCharge958'", TextView.class);
    target.tvChargeCy = Utils.findRequiredViewAsType(source, R.id.tv_charge_cy, "field 'tvChargeCy'", TextView.class);
    target.tvChargeSw = Utils.findRequiredViewAsType(source, R.id.tv_charge_sw, "field 'tvChargeSw'", TextView.class);
    target.rvYhq = Utils.findRequiredViewAsType(source, R.id.rv_yhq, "field 'rvYhq'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been handled on the
    // main thread, so a quick double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qcz, "method 'onViewClicked'");
    viewTvQcz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zz, "method 'onViewClicked'");
    viewTvZz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sf, "method 'onViewClicked'");
    viewTvSf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fp, "method 'onViewClicked'");
    viewTvFp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onViewClicked'");
    viewTvAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jyj, "method 'onViewClicked'");
    viewTvJyj = view;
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
    WalletActivity target = this.target;
    // A second call throws, so callers must release the binding exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbind; target is copied to
    // a local first because this.target is already null.
    target.tvBalance = null;
    target.tvYd = null;
    target.tvChargeQy = null;
    target.tvCharge958 = null;
    target.tvChargeCy = null;
    target.tvChargeSw = null;
    target.rvYhq = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvQcz.setOnClickListener(null);
    viewTvQcz = null;
    viewTvZz.setOnClickListener(null);
    viewTvZz = null;
    viewTvSf.setOnClickListener(null);
    viewTvSf = null;
    viewTvFp.setOnClickListener(null);
    viewTvFp = null;
    viewTvAll.setOnClickListener(null);
    viewTvAll = null;
    viewTvJyj.setOnClickListener(null);
    viewTvJyj = null;
  }
}
