/*
 * Binds the password-reset screen's views from a root view into the activity's fields. It routes
 * clicks on the get-code label, the back icon and the confirm button to the activity's
 * onViewClicked(View), which tells them apart by id. unbind() reverses all of this. The
 * constructors must run on the UI thread after the layout is set, because each required lookup
 * fails if its id is missing. After unbind() clears the target, a second call throws.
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

public class RsetPwdActivity_ViewBinding implements Unbinder {
  private RsetPwdActivity target;

  /**
   * These hold the three clickable views only so unbind() can remove their listeners; the activity
   * fields hold the views the activity reads.
   */
  private View viewGetCode;

  private View viewBack;

  private View viewSure;

  @UiThread
  public RsetPwdActivity_ViewBinding(RsetPwdActivity target) {
    // The window's decor view is used as the lookup root, so any view in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RsetPwdActivity_ViewBinding(final RsetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // One lookup serves both as the tvGetCode field and as a click source; the description string
    // names both for the error message when the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_getCode, "field 'tvGetCode'", TextView.class);
    viewGetCode = view;
    // DebouncingOnClickListener suppresses repeated rapid clicks across debounced views until the
    // main thread re-enables them, so a double tap triggers one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etPwdRet = Utils.findRequiredViewAsType(source, R.id.et_pwd_ret, "field 'etPwdRet'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sure, "method 'onViewClicked'");
    viewSure = view;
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
    RsetPwdActivity target = this.target;
    // The target is cleared first, so calling unbind() twice fails here instead of touching fields
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMobile = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.etPwd = null;
    target.etPwdRet = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // activity through the anonymous listener classes.
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
