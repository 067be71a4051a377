/*
 * Binds ShopPersonalFragment's annotated fields and click handler to views in its layout and later
 * undoes that. The constructor looks up five display views and assigns them to the fragment. It
 * then finds nine clickable views, keeps each one in a field and routes its clicks to
 * onViewClicked. unbind clears those same fields and listeners and may run only once per binding.
 */
package pj.calvafen.yuefushihua.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import pj.calvafen.yuefushihua.R;

public class ShopPersonalFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private ShopPersonalFragment target;

  /**
   * Click views are kept only so unbind can remove their listeners.
   */
  private View ivBack;

  private View tvMyOrder;

  private View tvQb;

  private View tvDfk;

  private View tvDfh;

  private View tvDsh;

  private View tvMyCollect;

  private View tvShAddress;

  private View ivLogin;

  @UiThread
  public ShopPersonalFragment_ViewBinding(final ShopPersonalFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent or of another type;
    // the quoted description names the field in that message.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    target.llUnLogin = Utils.findRequiredViewAsType(source, R.id.ll_un_login, "field 'llUnLogin'", LinearLayout.class);
    View view;
    // One local is reused for each of the nine clickable views in turn.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBack = view;
    // The debouncing listener drops a click that follows another debounced click before the main
    // thread has run its queued reset, so a double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myOrder, "method 'onViewClicked'");
    tvMyOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qb, "method 'onViewClicked'");
    tvQb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dfk, "method 'onViewClicked'");
    tvDfk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dfh, "method 'onViewClicked'");
    tvDfh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dsh, "method 'onViewClicked'");
    tvDsh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myCollect, "method 'onViewClicked'");
    tvMyCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shAddress, "method 'onViewClicked'");
    tvShAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every handler only forwards the clicked view, so onViewClicked tells the buttons apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.iv_login, "method 'onViewClicked'");
    ivLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // Takes a local copy and then clears the field, so a second unbind throws instead of clearing
    // twice.
    ShopPersonalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view fields so it holds no views after unbinding.
    target.ivAvatar = null;
    target.tvName = null;
    target.tvPhone = null;
    target.llLogin = null;
    target.llUnLogin = null;

    // Each listener captures the fragment, so removing it stops the views from referencing it.
    ivBack.setOnClickListener(null);
    ivBack = null;
    tvMyOrder.setOnClickListener(null);
    tvMyOrder = null;
    tvQb.setOnClickListener(null);
    tvQb = null;
    tvDfk.setOnClickListener(null);
    tvDfk = null;
    tvDfh.setOnClickListener(null);
    tvDfh = null;
    tvDsh.setOnClickListener(null);
    tvDsh = null;
    tvMyCollect.setOnClickListener(null);
    tvMyCollect = null;
    tvShAddress.setOnClickListener(null);
    tvShAddress = null;
    ivLogin.setOnClickListener(null);
    ivLogin = null;
  }
}
