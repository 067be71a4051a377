/*
 * Wires the four input fields and three clickable views of AddFuelRecordActivity from a root view.
 * Every click goes to the single onViewClicked(View), which tells the views apart by id. The time
 * field is both a bound field and a click target, so one lookup feeds both. unbind clears the
 * fields and detaches each listener, and it may be called only once.
 */
package pj.calvafen.yuefushihua.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pj.calvafen.yuefushihua.R;

public class AddFuelRecordActivity_ViewBinding implements Unbinder {
  private AddFuelRecordActivity activity;

  private View timeView;

  private View backView;

  private View submitView;

  @UiThread
  public AddFuelRecordActivity_ViewBinding(AddFuelRecordActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public AddFuelRecordActivity_ViewBinding(final AddFuelRecordActivity activity, View source) {
    this.activity = activity;

    View view;
    // One required lookup serves both the etTime field and its click listener; the cast step
    // rejects a view that is not an EditText.
    view = Utils.findRequiredView(source, R.id.et_time, "field 'etTime' and method 'onViewClicked'");
    activity.etTime = Utils.castView(view, R.id.et_time, "field 'etTime'", EditText.class);
    timeView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.etStationName = Utils.findRequiredViewAsType(source, R.id.et_stationName, "field 'etStationName'", EditText.class);
    activity.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    activity.etQty = Utils.findRequiredViewAsType(source, R.id.et_qty, "field 'etQty'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFuelRecordActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The activity reference is cleared first, so a second unbind hits the check above and throws
    // instead of touching views that are already null.
    this.activity = null;

    activity.etTime = null;
    activity.etStationName = null;
    activity.etMoney = null;
    activity.etQty = null;

    timeView.setOnClickListener(null);
    timeView = null;
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
