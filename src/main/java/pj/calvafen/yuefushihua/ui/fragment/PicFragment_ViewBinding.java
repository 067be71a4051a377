/*
 * Binds PicFragment's rvPic field to the RecyclerView with id rv_pic and clears it on unbind.
 */
package pj.calvafen.yuefushihua.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pj.calvafen.yuefushihua.R;

public class PicFragment_ViewBinding implements Unbinder {
  private PicFragment target;

  @UiThread
  public PicFragment_ViewBinding(PicFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException when rv_pic is missing from source or is not a RecyclerView.
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a second unbind fails at the check above.
    this.target = null;

    target.rvPic = null;
  }
}
