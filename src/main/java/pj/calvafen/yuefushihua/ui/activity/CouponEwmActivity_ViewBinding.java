/*
 * Connects a CouponEwmActivity to its layout. The constructor looks up the two code images and the
 * name and number texts, and sends clicks on the back icon to onViewClicked through a debouncing
 * listener. unbind() may run only once: it nulls the four view fields, detaches the listener and
 * drops its own references.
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

public class CouponEwmActivity_ViewBinding implements Unbinder {
  private CouponEwmActivity target;

  /**
   * Kept only so unbind() can remove the back icon's listener.
   */
  private View backView;

  @UiThread
  public CouponEwmActivity_ViewBinding(CouponEwmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponEwmActivity_ViewBinding(final CouponEwmActivity target, View source) {
    this.target = target;

    // Each typed lookup throws, naming the field, if the id is missing or the view has a different
    // class.
    target.ivCode1 = Utils.findRequiredViewAsType(source, R.id.iv_code1, "field 'ivCode1'", ImageView.class);
    target.ivCode2 = Utils.findRequiredViewAsType(source, R.id.iv_code2, "field 'ivCode2'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCno = Utils.findRequiredViewAsType(source, R.id.tv_cno, "field 'tvCno'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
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
    CouponEwmActivity target = this.target;
    // Nulling target first means a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCode1 = null;
    target.ivCode2 = null;
    target.tvName = null;
    target.tvCno = null;

    // The listener is removed before the reference is dropped, so the back icon no longer holds
    // the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
