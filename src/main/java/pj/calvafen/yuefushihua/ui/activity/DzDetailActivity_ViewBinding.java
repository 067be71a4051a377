/*
 * Connects DzDetailActivity's list and title fields to views found under a root view, and routes
 * clicks on the back view to onViewClicked. unbind clears the fields and the listener. The
 * one-argument constructor looks the views up under the activity window's decor view, so the
 * content view must already be set.
 */
package pj.calvafen.yuefushihua.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import pj.calvafen.yuefushihua.R;

public class DzDetailActivity_ViewBinding implements Unbinder {
  private DzDetailActivity target;

  /**
   * Kept so unbind can detach the click listener set on the back view.
   */
  private View backView;

  @UiThread
  public DzDetailActivity_ViewBinding(DzDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DzDetailActivity_ViewBinding(final DzDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from the layout or has the wrong view type,
    // naming the field in the message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not run
    // onViewClicked twice.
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
    DzDetailActivity target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields and the back view's listener lets the views and the activity
    // be released independently.
    target.recyclerview = null;
    target.tvTitle = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
