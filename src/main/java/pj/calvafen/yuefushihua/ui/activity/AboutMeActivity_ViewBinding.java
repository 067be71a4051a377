/*
 * Connects AboutMeActivity to its layout. The constructor finds the version TextView and the back
 * view inside a root view and sends back clicks to onViewClicked, and unbind undoes both. The
 * stored activity reference marks the binding as live, so unbind may run only once per instance.
 */
package pj.calvafen.yuefushihua.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pj.calvafen.yuefushihua.R;

public class AboutMeActivity_ViewBinding implements Unbinder {
  private AboutMeActivity activity;

  private View backView;

  @UiThread
  public AboutMeActivity_ViewBinding(AboutMeActivity activity) {
    // With no root given, the lookups search the window's decor view, so the activity's layout
    // must already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public AboutMeActivity_ViewBinding(final AboutMeActivity activity, View source) {
    this.activity = activity;

    activity.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutMeActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.tvVersion = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
