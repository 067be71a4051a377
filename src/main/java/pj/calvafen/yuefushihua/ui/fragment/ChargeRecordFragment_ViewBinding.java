/*
 * Binds the fragment's recyclerview field to the view with id recyclerview inside the given root,
 * and sets it back to null on unbind. Construction throws if that view is missing or is not an
 * XRecyclerView.
 */
package pj.calvafen.yuefushihua.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import pj.calvafen.yuefushihua.R;

public class ChargeRecordFragment_ViewBinding implements Unbinder {
  private ChargeRecordFragment target;

  @UiThread
  public ChargeRecordFragment_ViewBinding(ChargeRecordFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeRecordFragment target = this.target;
    // The first unbind sets target to null, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
