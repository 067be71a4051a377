/*
 * Connects a GiftBuyActivity to its layout. The constructor finds the gift list view and stores it
 * in the activity, then routes back-button clicks to the activity's no-argument onViewClicked.
 * unbind undoes both steps and can run only once.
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

public class GiftBuyActivity_ViewBinding implements Unbinder {
  private GiftBuyActivity target;

  private View viewBack;

  @UiThread
  public GiftBuyActivity_ViewBinding(GiftBuyActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be set when it is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftBuyActivity_ViewBinding(final GiftBuyActivity target, View source) {
    this.target = target;

    View view;
    target.rvGift = Utils.findRequiredViewAsType(source, R.id.rv_gift, "field 'rvGift'", XRecyclerView.class);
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
    GiftBuyActivity target = this.target;
    // target is nulled just below, so a second call to unbind always fails here rather than
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGift = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
