/*
 * Binds SuggestRecordActivity's title and list views by id under a root view, and sets a debounced
 * back-button handler that calls onViewClicked with no arguments. unbind may run only once; it
 * clears the activity reference and the bound fields and detaches the handler.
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

public class SuggestRecordActivity_ViewBinding implements Unbinder {
  private SuggestRecordActivity target;

  /**
   * Held so unbind can remove the back button's click listener.
   */
  private View ivBackView;

  @UiThread
  public SuggestRecordActivity_ViewBinding(SuggestRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuggestRecordActivity_ViewBinding(final SuggestRecordActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // This screen looks up the list by the camel-case id recyclerView, while StationEvallActivity
    // uses recyclerview.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerview'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    SuggestRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerview = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
