/*
 * Connects GetJyjActivity's five annotated view fields and its onViewClicked handler to views
 * found in the window. The constructor looks up each required view by id and type, and gives the
 * back button and the invite button debouncing listeners that call the same handler. unbind clears
 * the fields and listeners and throws if called twice. Binding searches the decor view, so the
 * content view must already be set.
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

public class GetJyjActivity_ViewBinding implements Unbinder {
  private GetJyjActivity target;

  /**
   * Kept so unbind can detach the listener.
   */
  private View viewIvBack;

  private View viewInviteFriends;

  @UiThread
  public GetJyjActivity_ViewBinding(GetJyjActivity target) {
    // Searches the whole decor view, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetJyjActivity_ViewBinding(final GetJyjActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the id is missing or the view has
    // another type.
    target.ivEwm = Utils.findRequiredViewAsType(source, R.id.iv_ewm, "field 'ivEwm'", ImageView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    target.tvUnyue = Utils.findRequiredViewAsType(source, R.id.tv_unyue, "field 'tvUnyue'", TextView.class);
    target.ivOpen = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'ivOpen'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // Collapses rapid repeated taps. The handler switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite_friends, "method 'onViewClicked'");
    viewInviteFriends = view;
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
    GetJyjActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind reaches the throw above.
    this.target = null;

    target.ivEwm = null;
    target.webview = null;
    target.tvYue = null;
    target.tvUnyue = null;
    target.ivOpen = null;

    // Removing the listeners stops the views from holding this binding and the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewInviteFriends.setOnClickListener(null);
    viewInviteFriends = null;
  }
}
