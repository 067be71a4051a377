/*
 * Binds the record screen's list to recyclerview and sends back clicks, debounced, to the
 * no-argument onViewClicked. unbind clears the field and detaches the back listener, and it throws
 * if called twice.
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

public class TransferCouponRecordActivity_ViewBinding implements Unbinder {
  private TransferCouponRecordActivity target;

  private View viewIvBack;

  @UiThread
  public TransferCouponRecordActivity_ViewBinding(TransferCouponRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferCouponRecordActivity_ViewBinding(final TransferCouponRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if recyclerview is missing or is not an XRecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not passed on, since onViewClicked takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferCouponRecordActivity target = this.target;
    // A cleared target means the bindings were already undone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
