/*
 * Binds JyjActivity's back button, four text views and web view to its fields, and sends debounced
 * back-button clicks to onViewClicked. unbind nulls all six fields, detaches the listener and
 * throws on a second call.
 */
package pj.calvafen.yuefushihua.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pj.calvafen.yuefushihua.R;

public class JyjActivity_ViewBinding implements Unbinder {
  private JyjActivity target;

  private View viewIvBack;

  @UiThread
  public JyjActivity_ViewBinding(JyjActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JyjActivity_ViewBinding(final JyjActivity target, View source) {
    this.target = target;

    View view;
    // iv_back is both a field and a click target, so it is looked up once, cast to ImageView for
    // the field, and also kept as a plain View for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.tvBill = Utils.findRequiredViewAsType(source, R.id.tv_bill, "field 'tvBill'", TextView.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    target.tvUnyue = Utils.findRequiredViewAsType(source, R.id.tv_unyue, "field 'tvUnyue'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JyjActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvBill = null;
    target.tvYue = null;
    target.tvUnyue = null;
    target.tvTitle = null;
    target.webview = null;

    // viewIvBack still holds the button after target.ivBack has been nulled, so its listener can
    // be removed here.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
