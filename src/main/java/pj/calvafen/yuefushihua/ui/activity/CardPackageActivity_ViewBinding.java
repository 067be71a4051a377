/*
 * Connects CardPackageActivity's tab bar, pager and two header buttons for ButterKnife, routes
 * taps on those buttons and on back to onViewClicked, and reverses everything in unbind. The two
 * header buttons are both fields and click targets, so each is found once, cast for its field and
 * kept for listener removal.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import pj.calvafen.yuefushihua.R;

public class CardPackageActivity_ViewBinding implements Unbinder {
  private CardPackageActivity target;

  private View viewTransferRecord;

  private View viewBuy;

  private View viewBack;

  @UiThread
  public CardPackageActivity_ViewBinding(CardPackageActivity target) {
    // Requires the layout to be set already, since views are found under the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardPackageActivity_ViewBinding(final CardPackageActivity target, View source) {
    this.target = target;

    View view;
    // Cast to the material TabLayout and support ViewPager classes; a view of another type makes
    // binding fail with the quoted field name.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.TabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.ViewPager, "field 'viewpager'", ViewPager.class);
    // The message names both the field and the method, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_transfer_record, "field 'tvTransfrRecord' and method 'onViewClicked'");
    target.tvTransfrRecord = Utils.castView(view, R.id.tv_transfer_record, "field 'tvTransfrRecord'", TextView.class);
    viewTransferRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    viewBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Back has no field, only a click target, so it is kept only in viewBack.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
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
    CardPackageActivity target = this.target;
    // unbind may run once; the cleared target makes a repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
    target.tvTransfrRecord = null;
    target.tvBuy = null;

    // The listeners are removed before the references are dropped, since each anonymous listener
    // captures the activity.
    viewTransferRecord.setOnClickListener(null);
    viewTransferRecord = null;
    viewBuy.setOnClickListener(null);
    viewBuy = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
