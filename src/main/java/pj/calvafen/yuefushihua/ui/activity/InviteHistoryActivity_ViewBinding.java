/*
 * Binds InviteHistoryActivity's list view to its recyclerview field and sends debounced
 * back-button clicks to onViewClicked. unbind clears the field, detaches the listener and throws
 * if the bindings were already cleared.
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

public class InviteHistoryActivity_ViewBinding implements Unbinder {
  private InviteHistoryActivity target;

  private View viewIvBack;

  @UiThread
  public InviteHistoryActivity_ViewBinding(InviteHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteHistoryActivity_ViewBinding(final InviteHistoryActivity target, View source) {
    this.target = target;

    View view;
    // The layout id is recyclerView, which differs in case from the field name; a missing id or a
    // wrong view type throws with the quoted field name in the message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerview'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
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
    InviteHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
