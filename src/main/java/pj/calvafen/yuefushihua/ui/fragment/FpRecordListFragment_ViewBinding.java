/*
 * Binds the recycler view of FpRecordListFragment from the inflated layout and clears it on
 * unbind, so the field is usable only between construction and unbind.
 */
package pj.calvafen.yuefushihua.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import pj.calvafen.yuefushihua.R;

public class FpRecordListFragment_ViewBinding implements Unbinder {
  private FpRecordListFragment target;

  @UiThread
  public FpRecordListFragment_ViewBinding(FpRecordListFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is taken and nulled first, so a second unbind throws IllegalStateException, not
    // clearing twice.
    FpRecordListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
