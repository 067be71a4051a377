/*
 * Connects DbIcon4Fragment to its inflated layout: it assigns the ten view fields, and it attaches
 * a debounced click listener to eleven views that forwards each tap to onViewClicked. The avatar
 * is the only view that is both a field and a click target. unbind reverses every step: it nulls
 * the fragment's fields, removes each listener and drops its own references, and it may run only
 * once.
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

public class DbIcon4Fragment_ViewBinding implements Unbinder {
  private DbIcon4Fragment target;

  /**
   * Each clickable view is kept here only so unbind can detach its listener later.
   */
  private View avatarView;

  private View walletView;

  private View billView;

  private View vehicleView;

  private View problemView;

  private View cooperationView;

  private View setView;

  private View serviceView;

  private View loginView;

  private View perMoreView;

  private View helpView;

  /**
   * Utils.findRequiredView throws when an id is absent from source, so the layout must contain all
   * eleven clickable ids and all ten field ids.
   */
  @UiThread
  public DbIcon4Fragment_ViewBinding(final DbIcon4Fragment target, View source) {
    this.target = target;

    View view;
    // The avatar is looked up once and reused, both cast into the ivAvatar field and given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    avatarView = view;
    // DebouncingOnClickListener ignores further taps that arrive before the current one has been
    // handled, so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only assigned to fields, with no listener attached.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvYe = Utils.findRequiredViewAsType(source, R.id.tv_ye, "field 'tvYe'", TextView.class);
    target.tvYd = Utils.findRequiredViewAsType(source, R.id.tv_yd, "field 'tvYd'", TextView.class);
    target.tvJd = Utils.findRequiredViewAsType(source, R.id.tv_jd, "field 'tvJd'", TextView.class);
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    target.llUnLogin = Utils.findRequiredViewAsType(source, R.id.ll_un_login, "field 'llUnLogin'", LinearLayout.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvPer = Utils.findRequiredViewAsType(source, R.id.tv_per, "field 'tvPer'", TextView.class);
    // From here on, each view only gets a listener and is not stored on the fragment: wallet,
    // bill, vehicle, problem, cooperation, set, service, login, per-more and help.
    view = Utils.findRequiredView(source, R.id.tv_wallet, "method 'onViewClicked'");
    walletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bill, "method 'onViewClicked'");
    billView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vehicle, "method 'onViewClicked'");
    vehicleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_problem, "method 'onViewClicked'");
    problemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cooperation, "method 'onViewClicked'");
    cooperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set, "method 'onViewClicked'");
    setView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service, "method 'onViewClicked'");
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login, "method 'onViewClicked'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_per_more, "method 'onViewClicked'");
    perMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'onViewClicked'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulling this.target before clearing makes a second unbind throw, not run twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    DbIcon4Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the fragment from holding views after unbind.
    target.ivAvatar = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvYe = null;
    target.tvYd = null;
    target.tvJd = null;
    target.llLogin = null;
    target.llUnLogin = null;
    target.tvLevel = null;
    target.tvPer = null;

    // Each listener refers to target, so removing it releases the fragment from views that may
    // outlive this binding.
    avatarView.setOnClickListener(null);
    avatarView = null;
    walletView.setOnClickListener(null);
    walletView = null;
    billView.setOnClickListener(null);
    billView = null;
    vehicleView.setOnClickListener(null);
    vehicleView = null;
    problemView.setOnClickListener(null);
    problemView = null;
    cooperationView.setOnClickListener(null);
    cooperationView = null;
    setView.setOnClickListener(null);
    setView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    perMoreView.setOnClickListener(null);
    perMoreView = null;
    helpView.setOnClickListener(null);
    helpView = null;
  }
}
