/*
 * Binds InvoiceRiseListActivity's list to its recyclerview field and routes debounced clicks on
 * the back and add-title views to onViewClicked, which picks the action by view id. Both clickable
 * views are kept so that unbind can remove their listeners. unbind clears target first and throws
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

public class InvoiceRiseListActivity_ViewBinding implements Unbinder {
  private InvoiceRiseListActivity target;

  private View viewIvBack;

  private View viewTvAddRise;

  @UiThread
  public InvoiceRiseListActivity_ViewBinding(InvoiceRiseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceRiseListActivity_ViewBinding(final InvoiceRiseListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id or the view is not an XRecyclerView; the quoted text
    // names the field in that error.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both listeners call the same method, so any new clickable id also needs its own case in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_addRise, "method 'onViewClicked'");
    viewTvAddRise = view;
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
    InvoiceRiseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvAddRise.setOnClickListener(null);
    viewTvAddRise = null;
  }
}
