/*
 * Connects PlusActivity to its layout. The constructor looks up each annotated view by id, stores
 * it in the matching activity field, and attaches click listeners for the back button and the two
 * pay buttons that forward to onViewClicked. The clicked views are also kept in this object so
 * that unbind can detach their listeners. unbind reverses the work once, nulling the activity's
 * view fields so the activity no longer holds the views.
 */
package pj.calvafen.yuefushihua.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import pj.calvafen.yuefushihua.R;

public class PlusActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so null here means the bindings were already
   * released.
   */
  private PlusActivity target;

  private View ivBackView;

  private View tvKtView;

  private View tvXfView;

  @UiThread
  public PlusActivity_ViewBinding(PlusActivity target) {
    // With no explicit root, the window's decor view is searched, and it contains the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlusActivity_ViewBinding(final PlusActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the quoted field if the id is missing or the view has
    // another type. A layout change that drops one of these ids therefore fails when the screen
    // opens rather than later.
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    target.ivMark = Utils.findRequiredViewAsType(source, R.id.iv_mark, "field 'ivMark'", ImageView.class);
    target.llNormalUser1 = Utils.findRequiredViewAsType(source, R.id.ll_normal_user1, "field 'llNormalUser1'", LinearLayout.class);
    target.ivVipMark = Utils.findRequiredViewAsType(source, R.id.iv_vipMark, "field 'ivVipMark'", ImageView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvVipEndDate = Utils.findRequiredViewAsType(source, R.id.tv_vipEndDate, "field 'tvVipEndDate'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.llPlusUser1 = Utils.findRequiredViewAsType(source, R.id.ll_plus_user1, "field 'llPlusUser1'", RelativeLayout.class);
    target.llNormalUser2 = Utils.findRequiredViewAsType(source, R.id.ll_normal_user2, "field 'llNormalUser2'", LinearLayout.class);
    target.llPlusUser2 = Utils.findRequiredViewAsType(source, R.id.ll_plus_user2, "field 'llPlusUser2'", LinearLayout.class);
    target.tvFy = Utils.findRequiredViewAsType(source, R.id.tv_fy, "field 'tvFy'", TextView.class);
    // Views that are only clicked are not stored on the activity; only this object keeps them, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener guards against a quick double tap delivering the click twice, which
    // would open PayActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kt, "method 'onViewClicked'");
    tvKtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xf, "method 'onViewClicked'");
    tvXfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlusActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCardName = null;
    target.ivMark = null;
    target.llNormalUser1 = null;
    target.ivVipMark = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvVipEndDate = null;
    target.progressBar = null;
    target.llPlusUser1 = null;
    target.llNormalUser2 = null;
    target.llPlusUser2 = null;
    target.tvFy = null;

    // Listeners are removed as well, because each anonymous listener captures target and would
    // otherwise keep the activity reachable from the views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvKtView.setOnClickListener(null);
    tvKtView = null;
    tvXfView.setOnClickListener(null);
    tvXfView = null;
  }
}
