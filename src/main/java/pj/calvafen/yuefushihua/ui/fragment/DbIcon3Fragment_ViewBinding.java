/*
 * Binds the recycler view of DbIcon3Fragment from an inflated layout and clears it on unbind, so
 * that field is valid only between construction of this binding and its unbind call.
 */
package pj.calvafen.yuefushihua.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import pj.calvafen.yuefushihua.R;

public class DbIcon3Fragment_ViewBinding implements Unbinder {
  private DbIcon3Fragment target;

  @UiThread
  public DbIcon3Fragment_ViewBinding(DbIcon3Fragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DbIcon3Fragment target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
