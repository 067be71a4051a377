/*
 * Connects a TransferRecordActivity to its layout. The constructors find the recycler view and the
 * back button, store the recycler view in the activity's field, and route back-button clicks to
 * onViewClicked; unbind reverses both steps. The one-argument constructor searches the window's
 * decor view, so the activity's content must already be set.
 */
package pj.calvafen.yuefushihua.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import pj.calvafen.yuefushihua.R;

public class TransferRecordActivity_ViewBinding implements Unbinder {
  private TransferRecordActivity target;

  /**
   * Kept only so unbind can detach the back button's listener.
   */
  private View viewIvBack;

  @UiThread
  public TransferRecordActivity_ViewBinding(TransferRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferRecordActivity_ViewBinding(final TransferRecordActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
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
    TransferRecordActivity target = this.target;
    // A second call finds target already null and throws, so each binding may be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
