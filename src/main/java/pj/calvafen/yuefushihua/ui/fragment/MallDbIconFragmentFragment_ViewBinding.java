/*
 * Connects MallDbIconFragmentFragment's eleven view fields to their ids in the layout and routes
 * clicks on iv_back and iv_search to onViewClicked. The two clickable views are kept in fields so
 * that unbind can remove their listeners, which hold the fragment. unbind then nulls every field,
 * and the cleared target makes a second call throw.
 */
package pj.calvafen.yuefushihua.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.android.material.tabs.TabLayout;

import pj.calvafen.yuefushihua.R;

public class MallDbIconFragmentFragment_ViewBinding implements Unbinder {
  private MallDbIconFragmentFragment target;

  private View backView;

  private View searchView;

  @UiThread
  public MallDbIconFragmentFragment_ViewBinding(final MallDbIconFragmentFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException when source has no view with that id or the view
    // has the wrong type.
    target.productBanner = Utils.findRequiredViewAsType(source, R.id.product_banner, "field 'productBanner'", ConvenientBanner.class);
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    target.rvLimit = Utils.findRequiredViewAsType(source, R.id.rv_limit, "field 'rvLimit'", RecyclerView.class);
    target.llXsqg = Utils.findRequiredViewAsType(source, R.id.ll_xsqg, "field 'llXsqg'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.TabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // vLine is a plain View, so no type check is needed.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMin = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tvMin'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view so onViewClicked can tell the two buttons apart by id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    searchView = view;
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
    MallDbIconFragmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind fails at the check above before touching
    // nulled fields.
    this.target = null;

    target.productBanner = null;
    target.rvType = null;
    target.rvLimit = null;
    target.llXsqg = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.vLine = null;
    target.tvHour = null;
    target.tvMin = null;
    target.tvSecond = null;
    target.tvDay = null;

    // The listeners are removed before the references are dropped, so the views no longer call
    // into the fragment.
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
