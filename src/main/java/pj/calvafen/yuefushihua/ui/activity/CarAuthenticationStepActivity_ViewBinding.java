/*
 * Binds the auth step activity's views and clicks, and undoes that binding. The constructor looks
 * up each required view by id in the source view and assigns it to the activity's field. It also
 * gives each of the six clickable views a listener that forwards to onViewClicked. The clickable
 * views are kept in private fields so unbind can detach their listeners later. unbind must run at
 * most once after binding.
 */
package pj.calvafen.yuefushihua.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.ui.view.ShangshabanChangeTextSpaceView;

public class CarAuthenticationStepActivity_ViewBinding implements Unbinder {
  /**
   * The activity is held until unbind; setting it to null marks the binding as cleared.
   */
  private CarAuthenticationStepActivity target;

  private View viewXszOn;

  private View viewXszOff;

  private View viewJszOn;

  private View viewJszOff;

  private View viewBack;

  private View viewSubmit;

  @UiThread
  public CarAuthenticationStepActivity_ViewBinding(CarAuthenticationStepActivity target) {
    // With no source view given, lookups start at the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarAuthenticationStepActivity_ViewBinding(final CarAuthenticationStepActivity target,
      View source) {
    this.target = target;

    View view;
    // The required lookups fail with an exception naming the field when the layout lacks the id or
    // holds another view type.
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", ShangshabanChangeTextSpaceView.class);
    view = Utils.findRequiredView(source, R.id.iv_xsz_on, "field 'ivXszOn' and method 'onViewClicked'");
    target.ivXszOn = Utils.castView(view, R.id.iv_xsz_on, "field 'ivXszOn'", ImageView.class);
    viewXszOn = view;
    // The debouncing listener drops repeat clicks that arrive before the previous click has been
    // handled, so one tap does not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xsz_off, "field 'ivXszOff' and method 'onViewClicked'");
    target.ivXszOff = Utils.castView(view, R.id.iv_xsz_off, "field 'ivXszOff'", ImageView.class);
    viewXszOff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCarNo = Utils.findRequiredViewAsType(source, R.id.et_carNo, "field 'etCarNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_jsz_on, "field 'ivJszOn' and method 'onViewClicked'");
    target.ivJszOn = Utils.castView(view, R.id.iv_jsz_on, "field 'ivJszOn'", ImageView.class);
    viewJszOn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jsz_off, "field 'ivJszOff' and method 'onViewClicked'");
    target.ivJszOff = Utils.castView(view, R.id.iv_jsz_off, "field 'ivJszOff'", ImageView.class);
    viewJszOff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back and submit views have no matching field in the activity and are kept only so their
    // listeners can be removed.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onViewClicked'");
    viewSubmit = view;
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
    CarAuthenticationStepActivity target = this.target;
    // A second call to unbind throws instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRemark = null;
    target.ivXszOn = null;
    target.ivXszOff = null;
    target.etCarNo = null;
    target.ivJszOn = null;
    target.ivJszOff = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it alive.
    viewXszOn.setOnClickListener(null);
    viewXszOn = null;
    viewXszOff.setOnClickListener(null);
    viewXszOff = null;
    viewJszOn.setOnClickListener(null);
    viewJszOn = null;
    viewJszOff.setOnClickListener(null);
    viewJszOff = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
