/*
 * Connects DouziRuleActivity's title and WebView fields to views found under a root view, and
 * routes clicks on the back view to onViewClicked. unbind reverses all of this. The one-argument
 * constructor uses the activity window's decor view as the root, so it can only find the views
 * once the content view has been set.
 */
package pj.calvafen.yuefushihua.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pj.calvafen.yuefushihua.R;

public class DouziRuleActivity_ViewBinding implements Unbinder {
  private DouziRuleActivity target;

  /**
   * Kept so unbind can remove the click listener it attached.
   */
  private View backView;

  @UiThread
  public DouziRuleActivity_ViewBinding(DouziRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DouziRuleActivity_ViewBinding(final DouziRuleActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not
    // call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DouziRuleActivity target = this.target;
    // unbind may run only once, because a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields and the back view's listener are cleared, so neither side keeps
    // holding the other after unbinding.
    target.tvTitle = null;
    target.webview = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
