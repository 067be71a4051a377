/*
 * Binds GiftDetailActivity's image, name, charge and type views into its fields. Clicks from the
 * back, use and zs views go to onViewClicked(View), which branches on the view id. unbind nulls
 * those fields and clears the three listeners through references kept here, because the clickable
 * views have no fields in the activity.
 */
package pj.calvafen.yuefushihua.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pj.calvafen.yuefushihua.R;

public class GiftDetailActivity_ViewBinding implements Unbinder {
  private GiftDetailActivity target;

  private View viewBack;

  private View viewUse;

  private View viewZs;

  @UiThread
  public GiftDetailActivity_ViewBinding(GiftDetailActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftDetailActivity_ViewBinding(final GiftDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    // All three listeners call the same onViewClicked, so the view passed in is what tells the
    // activity which button was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use, "method 'onViewClicked'");
    viewUse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zs, "method 'onViewClicked'");
    viewZs = view;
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
    GiftDetailActivity target = this.target;
    // A second unbind fails here because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvName = null;
    target.tvCharge = null;
    target.tvType = null;

    // The listeners are detached before the references are dropped; otherwise the views would keep
    // calling into the unbound activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewUse.setOnClickListener(null);
    viewUse = null;
    viewZs.setOnClickListener(null);
    viewZs = null;
  }
}
