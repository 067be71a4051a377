/*
 * Connects FPTitleDetailActivity's annotated view fields and its click handler to views in its
 * layout, and later undoes that connection. The constructor looks up each id under the given root
 * view, assigns the typed view to the matching activity field, and routes taps on tv_submit and
 * iv_back to onViewClicked. unbind reverses every step and may run only once per binding.
 */
package pj.calvafen.yuefushihua.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pj.calvafen.yuefushihua.R;

public class FPTitleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second call to unbind is detected.
   */
  private FPTitleDetailActivity target;

  /**
   * Kept only so that unbind can detach this view's listener.
   */
  private View submitView;

  private View backView;

  @UiThread
  public FPTitleDetailActivity_ViewBinding(FPTitleDetailActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FPTitleDetailActivity_ViewBinding(final FPTitleDetailActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is absent, and the description string names the field and the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    // The debouncing listener ignores further clicks until it re-enables itself, which reduces
    // duplicate submits from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMc = Utils.findRequiredViewAsType(source, R.id.et_mc, "field 'etMc'", EditText.class);
    target.etSh = Utils.findRequiredViewAsType(source, R.id.et_sh, "field 'etSh'", EditText.class);
    target.etGsdz = Utils.findRequiredViewAsType(source, R.id.et_gsdz, "field 'etGsdz'", EditText.class);
    target.etDhhm = Utils.findRequiredViewAsType(source, R.id.et_dhhm, "field 'etDhhm'", EditText.class);
    target.etKhyh = Utils.findRequiredViewAsType(source, R.id.et_khyh, "field 'etKhyh'", EditText.class);
    target.etYhzh = Utils.findRequiredViewAsType(source, R.id.et_yhzh, "field 'etYhzh'", EditText.class);
    target.llGrUnShow = Utils.findRequiredViewAsType(source, R.id.ll_grUnShow, "field 'llGrUnShow'", LinearLayout.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.llGsdz = Utils.findRequiredViewAsType(source, R.id.ll_gsdz, "field 'llGsdz'", LinearLayout.class);
    target.llDhhm = Utils.findRequiredViewAsType(source, R.id.ll_dhhm, "field 'llDhhm'", LinearLayout.class);
    target.llKhyh = Utils.findRequiredViewAsType(source, R.id.ll_khyh, "field 'llKhyh'", LinearLayout.class);
    target.llYhzh = Utils.findRequiredViewAsType(source, R.id.ll_yhzh, "field 'llYhzh'", LinearLayout.class);
    target.llMobile = Utils.findRequiredViewAsType(source, R.id.ll_mobile, "field 'llMobile'", LinearLayout.class);
    target.llEmal = Utils.findRequiredViewAsType(source, R.id.ll_emal, "field 'llEmal'", LinearLayout.class);
    // iv_back is needed only for its click handler, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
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
    FPTitleDetailActivity target = this.target;
    // A second call to unbind fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmit = null;
    target.etMc = null;
    target.etSh = null;
    target.etGsdz = null;
    target.etDhhm = null;
    target.etKhyh = null;
    target.etYhzh = null;
    target.llGrUnShow = null;
    target.ivCode = null;
    target.etMobile = null;
    target.etEmail = null;
    target.llGsdz = null;
    target.llDhhm = null;
    target.llKhyh = null;
    target.llYhzh = null;
    target.llMobile = null;
    target.llEmal = null;

    // Removing the listeners drops the anonymous listeners that hold the activity, so the views
    // stop referencing it.
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
