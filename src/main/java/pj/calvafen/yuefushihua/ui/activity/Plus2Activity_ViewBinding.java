/*
 * Connects Plus2Activity to its layout. Each @BindView field in the activity is found by id under
 * a root view and cast to its declared type. Clicks on iv_kffw, iv_back, ll_kt and tv_xf are
 * forwarded to onViewClicked. Those four views are also kept here, so unbind can detach their
 * listeners after clearing the activity's fields. Build this only once the activity's content is
 * set; calling unbind twice throws IllegalStateException.
 */
package pj.calvafen.yuefushihua.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import pj.calvafen.yuefushihua.R;

public class Plus2Activity_ViewBinding implements Unbinder {
  private Plus2Activity target;

  /**
   * Only iv_kffw is both an activity field and a click source; the other three views are held just
   * for their listeners.
   */
  private View kffwView;
  private View backView;
  private View ktView;
  private View xfView;

  @UiThread
  public Plus2Activity_ViewBinding(Plus2Activity target) {
    // Searches from the decor view, so every id used below must be in the inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Plus2Activity_ViewBinding(final Plus2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing or the view is not
    // of the given class. A layout change that breaks a binding therefore fails here, at binding
    // time.
    target.tvFy = Utils.findRequiredViewAsType(source, R.id.tv_fy, "field 'tvFy'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvHyType = Utils.findRequiredViewAsType(source, R.id.tv_hy_type, "field 'tvHyType'", TextView.class);
    target.llNormal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'llNormal'", LinearLayout.class);
    target.rlPlus = Utils.findRequiredViewAsType(source, R.id.rl_plus, "field 'rlPlus'", RelativeLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLimitDate = Utils.findRequiredViewAsType(source, R.id.tv_limit_date, "field 'tvLimitDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_kffw, "field 'ivKffw' and method 'onViewClicked'");
    target.ivKffw = Utils.castView(view, R.id.iv_kffw, "field 'ivKffw'", ImageView.class);
    kffwView = view;
    // Debounced: after a click on any debounced view, further clicks are dropped until the main
    // thread runs the task that turns them back on. This keeps a quick double tap from opening two
    // dialer or payment screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCharge1 = Utils.findRequiredViewAsType(source, R.id.tv_charge_1, "field 'tvCharge1'", TextView.class);
    target.tvCharge2 = Utils.findRequiredViewAsType(source, R.id.tv_charge_2, "field 'tvCharge2'", TextView.class);
    target.tvCharge3 = Utils.findRequiredViewAsType(source, R.id.tv_charge_3, "field 'tvCharge3'", TextView.class);
    target.tvCharge4 = Utils.findRequiredViewAsType(source, R.id.tv_charge_4, "field 'tvCharge4'", TextView.class);
    target.llCharge1 = Utils.findRequiredViewAsType(source, R.id.ll_charge1, "field 'llCharge1'", LinearLayout.class);
    target.llCharge2 = Utils.findRequiredViewAsType(source, R.id.ll_charge2, "field 'llCharge2'", LinearLayout.class);
    target.llCharge3 = Utils.findRequiredViewAsType(source, R.id.ll_charge3, "field 'llCharge3'", LinearLayout.class);
    target.llCharge4 = Utils.findRequiredViewAsType(source, R.id.ll_charge4, "field 'llCharge4'", LinearLayout.class);
    target.tvChargeLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_charge_label_1, "field 'tvChargeLabel1'", TextView.class);
    target.tvChargeLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_charge_label_2, "field 'tvChargeLabel2'", TextView.class);
    target.tvChargeLabel3 = Utils.findRequiredViewAsType(source, R.id.tv_charge_label_3, "field 'tvChargeLabel3'", TextView.class);
    target.tvChargeLabel4 = Utils.findRequiredViewAsType(source, R.id.tv_charge_label_4, "field 'tvChargeLabel4'", TextView.class);
    target.tvMax = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tvMax'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_kt and tv_xf get listeners but no fields, so Plus2Activity never holds them directly.
    view = Utils.findRequiredView(source, R.id.ll_kt, "method 'onViewClicked'");
    ktView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xf, "method 'onViewClicked'");
    xfView = view;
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
    Plus2Activity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field in the activity is nulled, so Plus2Activity code that runs after unbind
    // sees null views.
    target.tvFy = null;
    target.recyclerView = null;
    target.tvHyType = null;
    target.llNormal = null;
    target.rlPlus = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvLimitDate = null;
    target.ivKffw = null;
    target.tvCharge1 = null;
    target.tvCharge2 = null;
    target.tvCharge3 = null;
    target.tvCharge4 = null;
    target.llCharge1 = null;
    target.llCharge2 = null;
    target.llCharge3 = null;
    target.llCharge4 = null;
    target.tvChargeLabel1 = null;
    target.tvChargeLabel2 = null;
    target.tvChargeLabel3 = null;
    target.tvChargeLabel4 = null;
    target.tvMax = null;

    // Each listener captures the activity, so removing it drops the view's reference to that
    // activity.
    kffwView.setOnClickListener(null);
    kffwView = null;
    backView.setOnClickListener(null);
    backView = null;
    ktView.setOnClickListener(null);
    ktView = null;
    xfView.setOnClickListener(null);
    xfView = null;
  }
}
