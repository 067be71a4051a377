/*
 * Binds ToEvaluateActivity's fields to views found by id under a root view. Clicks from the submit
 * and back buttons go through debounced listeners to the single onViewClicked(View) handler, which
 * tells them apart by id. unbind may run only once; it clears the activity reference, nulls every
 * bound field and detaches both listeners.
 */
package pj.calvafen.yuefushihua.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.ui.view.StarBar;

public class ToEvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; a null here makes a second unbind throw IllegalStateException.
   */
  private ToEvaluateActivity target;

  /**
   * Both click views are kept so unbind can detach their listeners; the back button has no
   * activity field of its own.
   */
  private View btSubmitView;

  private View ivBackView;

  @UiThread
  public ToEvaluateActivity_ViewBinding(ToEvaluateActivity target) {
    // Searches the whole window, from its decor view, for the required ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToEvaluateActivity_ViewBinding(final ToEvaluateActivity target, View source) {
    this.target = target;

    View view;
    target.tvStationName = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'tvStationName'", TextView.class);
    target.cbRise = Utils.findRequiredViewAsType(source, R.id.cb_rise, "field 'cbRise'", CheckBox.class);
    target.tvStationAddress = Utils.findRequiredViewAsType(source, R.id.tv_station_address, "field 'tvStationAddress'", TextView.class);
    target.starBarTotal = Utils.findRequiredViewAsType(source, R.id.starBar_total, "field 'starBarTotal'", StarBar.class);
    target.starBarEx = Utils.findRequiredViewAsType(source, R.id.starBar_ex, "field 'starBarEx'", StarBar.class);
    target.tvRemarkEx = Utils.findRequiredViewAsType(source, R.id.tv_remark_ex, "field 'tvRemarkEx'", TextView.class);
    target.starBarSe = Utils.findRequiredViewAsType(source, R.id.starBar_se, "field 'starBarSe'", StarBar.class);
    target.tvRemarkSe = Utils.findRequiredViewAsType(source, R.id.tv_remark_se, "field 'tvRemarkSe'", TextView.class);
    target.starBarXl = Utils.findRequiredViewAsType(source, R.id.starBar_xl, "field 'starBarXl'", StarBar.class);
    target.tvRemarkXl = Utils.findRequiredViewAsType(source, R.id.tv_remark_xl, "field 'tvRemarkXl'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // The submit button is found once and used both for the btSubmit field, cast to Button, and
    // for the click listener.
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    btSubmitView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, which keeps a double tap from running
    // onViewClicked twice, for instance opening two confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    ToEvaluateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the views, so a repeated call fails at the null check above
    // instead of touching the fields again.
    this.target = null;

    target.tvStationName = null;
    target.cbRise = null;
    target.tvStationAddress = null;
    target.starBarTotal = null;
    target.starBarEx = null;
    target.tvRemarkEx = null;
    target.starBarSe = null;
    target.tvRemarkSe = null;
    target.starBarXl = null;
    target.tvRemarkXl = null;
    target.etContent = null;
    target.tvCount = null;
    target.btSubmit = null;

    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
