/*
 * Connects FPRecordListActivity's TabLayout and ViewPager fields to views found under a root view.
 * It routes clicks on the back view and on tv_toRise to the shared onViewClicked(View), which
 * switches on the id. unbind clears the fields and both listeners, and it may run only once. The
 * one-argument constructor searches the activity window's decor view, so the content view must
 * already be set.
 */
package pj.calvafen.yuefushihua.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import pj.calvafen.yuefushihua.R;

public class FPRecordListActivity_ViewBinding implements Unbinder {
  private FPRecordListActivity target;

  /**
   * Held only so unbind can detach the back view's click listener.
   */
  private View backView;

  /**
   * Holds the tv_toRise view so its listener can be removed in unbind.
   */
  private View recordView;

  @UiThread
  public FPRecordListActivity_ViewBinding(FPRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FPRecordListActivity_ViewBinding(final FPRecordListActivity target, View source) {
    this.target = target;

    View view;
    // The tab strip and the pager are only fields; the two clickable views are only click sources.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.TabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.ViewPager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener suppresses rapid repeat clicks and passes the clicked view through
    // for the id switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toRise, "method 'onViewClicked'");
    recordView = view;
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
    FPRecordListActivity target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;

    // Listeners are removed through the stored views, because the activity holds no field for
    // either clickable view.
    backView.setOnClickListener(null);
    backView = null;
    recordView.setOnClickListener(null);
    recordView = null;
  }
}
