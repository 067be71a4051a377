/*
 * Binds GiftBuyDetailActivity's views from its layout. Seven views are stored in the activity's
 * fields. The mode, back and buy views send their clicks to onViewClicked(View), which tells them
 * apart by id. unbind clears those fields, detaches the three listeners and throws if called a
 * second time.
 */
package pj.calvafen.yuefushihua.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pj.calvafen.yuefushihua.R;

public class GiftBuyDetailActivity_ViewBinding implements Unbinder {
  private GiftBuyDetailActivity target;

  private View viewModeSf;

  private View viewBack;

  private View viewBuy;

  @UiThread
  public GiftBuyDetailActivity_ViewBinding(GiftBuyDetailActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftBuyDetailActivity_ViewBinding(final GiftBuyDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rvCardImage = Utils.findRequiredViewAsType(source, R.id.rv_card_image, "field 'rvCardImage'", RecyclerView.class);
    target.rvCardType = Utils.findRequiredViewAsType(source, R.id.rv_card_type, "field 'rvCardType'", RecyclerView.class);
    target.rvCardCharge = Utils.findRequiredViewAsType(source, R.id.rv_card_charge, "field 'rvCardCharge'", RecyclerView.class);
    // This view is both a field and a click source. It is found once, cast to TextView for the
    // field, and also kept in viewModeSf so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_mode_sf, "field 'tvModeSf' and method 'onViewClicked'");
    target.tvModeSf = Utils.castView(view, R.id.tv_mode_sf, "field 'tvModeSf'", TextView.class);
    viewModeSf = view;
    // ButterKnife's debouncing listener ignores repeated clicks in quick succession, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvKc = Utils.findRequiredViewAsType(source, R.id.tv_kc, "field 'tvKc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onViewClicked'");
    viewBuy = view;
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
    GiftBuyDetailActivity target = this.target;
    // A second unbind fails here because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvName = null;
    target.rvCardImage = null;
    target.rvCardType = null;
    target.rvCardCharge = null;
    target.tvModeSf = null;
    target.tvKc = null;

    // Listeners are removed through these saved references, since the back and buy views have no
    // field in the activity to reach them by.
    viewModeSf.setOnClickListener(null);
    viewModeSf = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBuy.setOnClickListener(null);
    viewBuy = null;
  }
}
