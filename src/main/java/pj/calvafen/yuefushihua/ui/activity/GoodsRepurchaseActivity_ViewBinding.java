/*
 * Connects GoodsRepurchaseActivity to its layout. The constructor looks up the list view and the
 * back button, stores the list in the activity field and routes back-button clicks to
 * onViewClicked. The back button is kept in viewBack so that unbind can remove its listener after
 * clearing the list field.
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

public class GoodsRepurchaseActivity_ViewBinding implements Unbinder {
  private GoodsRepurchaseActivity target;

  private View viewBack;

  @UiThread
  public GoodsRepurchaseActivity_ViewBinding(GoodsRepurchaseActivity target) {
    // Uses the window's decor view as the root in which the ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsRepurchaseActivity_ViewBinding(final GoodsRepurchaseActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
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
    GoodsRepurchaseActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
