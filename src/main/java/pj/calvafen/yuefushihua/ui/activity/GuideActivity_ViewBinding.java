/*
 * Looks up the guide pager, page indicator and start button in the layout and stores them in
 * GuideActivity's fields; unbind sets those fields back to null. No click listener is attached
 * here, since the activity wires the start button itself.
 */
package pj.calvafen.yuefushihua.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rd.PageIndicatorView;

import pj.calvafen.yuefushihua.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    target.mVpGuide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'mVpGuide'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'mIndicator'", PageIndicatorView.class);
    target.mBtStart = Utils.findRequiredViewAsType(source, R.id.bt_start, "field 'mBtStart'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    // Unbinding twice throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpGuide = null;
    target.mIndicator = null;
    target.mBtStart = null;
  }
}
