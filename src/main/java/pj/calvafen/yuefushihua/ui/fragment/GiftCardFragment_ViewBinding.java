/*
 * Binds GiftCardFragment's recyclerview field to the view with id recyclerview in the given
 * layout, and clears it again on unbind.
 */
package pj.calvafen.yuefushihua.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import pj.calvafen.yuefushihua.R;

public class GiftCardFragment_ViewBinding implements Unbinder {
  private GiftCardFragment target;

  @UiThread
  public GiftCardFragment_ViewBinding(GiftCardFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if source has no view with that id or the view is not an
    // XRecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call fail at the check above.
    this.target = null;

    target.recyclerview = null;
  }
}
