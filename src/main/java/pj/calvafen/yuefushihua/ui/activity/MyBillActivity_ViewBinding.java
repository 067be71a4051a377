/*
 * Binds MyBillActivity's views. The constructor finds the tab layout, the pager and both date
 * labels under the given root and stores them in the activity's fields. It attaches debouncing
 * click listeners to the two date labels and to the back and search buttons, and each listener
 * forwards to onViewClicked. unbind nulls the target first, so a second call throws, then clears
 * the four fields and detaches all four listeners.
 */
package pj.calvafen.yuefushihua.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import pj.calvafen.yuefushihua.R;

public class MyBillActivity_ViewBinding implements Unbinder {
  private MyBillActivity target;

  private View viewTvStartDate;

  private View viewTvEndDate;

  private View viewIvBack;

  private View viewTvSearch;

  @UiThread
  public MyBillActivity_ViewBinding(MyBillActivity target) {
    // Searches under the window's decor view, so the activity's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBillActivity_ViewBinding(final MyBillActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field or method and is used in the error raised if the view
    // is missing from the layout.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.TabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.ViewPager, "field 'viewpager'", ViewPager.class);
    // Each date label is both a field and a click target, so it is looked up once, cast to
    // TextView for the field, and kept so its listener can be detached later.
    view = Utils.findRequiredView(source, R.id.tv_startDate, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.tv_startDate, "field 'tvStartDate'", TextView.class);
    viewTvStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_endDate, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_endDate, "field 'tvEndDate'", TextView.class);
    viewTvEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    viewTvSearch = view;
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
    MyBillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
    target.tvStartDate = null;
    target.tvEndDate = null;

    viewTvStartDate.setOnClickListener(null);
    viewTvStartDate = null;
    viewTvEndDate.setOnClickListener(null);
    viewTvEndDate = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
