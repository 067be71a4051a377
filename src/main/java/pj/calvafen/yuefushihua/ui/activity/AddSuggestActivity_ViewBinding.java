/*
 * Wires AddSuggestActivity's views to its fields and sends taps on the record label, back icon and
 * submit button to the activity's onViewClicked. The two-argument constructor looks each view up
 * by id under a root view. Utils throws if an id is missing or has the wrong type, naming the
 * field or method from the description text. The three clickable views are kept in this binding's
 * own fields so that unbind can detach their listeners. After that it nulls every activity field,
 * and a second unbind call throws.
 */
package pj.calvafen.yuefushihua.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pj.calvafen.yuefushihua.R;

public class AddSuggestActivity_ViewBinding implements Unbinder {
  private AddSuggestActivity target;

  /**
   * Held only so unbind can remove the listener; the activity's tvRecord field points to the same
   * view.
   */
  private View viewTvRecord;

  private View viewIvBack;

  private View viewBtSubimit;

  @UiThread
  public AddSuggestActivity_ViewBinding(AddSuggestActivity target) {
    // The window's decor view is the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSuggestActivity_ViewBinding(final AddSuggestActivity target, View source) {
    this.target = target;

    View view;
    target.etSuggest = Utils.findRequiredViewAsType(source, R.id.et_suggest, "field 'etSuggest'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.llEmail = Utils.findRequiredViewAsType(source, R.id.ll_email, "field 'llEmail'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.flPic = Utils.findRequiredViewAsType(source, R.id.fl_pic, "field 'flPic'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // One lookup serves both the tvRecord field and the click handler, so the error text names
    // both.
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onViewClicked'");
    target.tvRecord = Utils.castView(view, R.id.tv_record, "field 'tvRecord'", TextView.class);
    viewTvRecord = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the pending one
    // has been handled, then forwards the tapped view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The back icon gets only a click handler and no activity field, so its view lives solely in
    // viewIvBack.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_subimit, "method 'onViewClicked'");
    viewBtSubimit = view;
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
    AddSuggestActivity target = this.target;
    // Bindings may be cleared once only; a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first makes any later unbind call hit the check above.
    this.target = null;

    target.etSuggest = null;
    target.etPhone = null;
    target.etEmail = null;
    target.llEmail = null;
    target.etName = null;
    target.llName = null;
    target.flPic = null;
    target.tvTitle = null;
    target.tvRecord = null;

    // Removing the listeners drops the anonymous listeners, which hold the activity as target.
    viewTvRecord.setOnClickListener(null);
    viewTvRecord = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtSubimit.setOnClickListener(null);
    viewBtSubimit = null;
  }
}
