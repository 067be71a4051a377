/*
 * Binds GoodsListFragment's rvGoods field to the XRecyclerView with id rv_goods and clears it on
 * unbind.
 */
package pj.calvafen.yuefushihua.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import pj.calvafen.yuefushihua.R;

public class GoodsListFragment_ViewBinding implements Unbinder {
  private GoodsListFragment target;

  @UiThread
  public GoodsListFragment_ViewBinding(GoodsListFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException when source has no view with that id or the view is not an
    // XRecyclerView.
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared first, a repeated unbind fails at the check above.
    this.target = null;

    target.rvGoods = null;
  }
}
