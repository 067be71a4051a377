/*
 * Binds DbIcon2Fragment's annotated view fields from the inflated layout and routes clicks on
 * tv_more, ll_city and ll_close to its onViewClicked. Each required lookup fails with the quoted
 * field or method name if the id is missing or has the wrong type. The clickable views are kept in
 * fields only so unbind can detach their listeners. unbind nulls both the fragment's fields and
 * its own, and it may run only once.
 */
package pj.calvafen.yuefushihua.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.tencentmap.mapsdk.maps.MapView;

import pj.calvafen.yuefushihua.R;

public class DbIcon2Fragment_ViewBinding implements Unbinder {
  private DbIcon2Fragment target;

  private View tvMoreView;

  private View llCityView;

  private View llCloseView;

  @UiThread
  public DbIcon2Fragment_ViewBinding(final DbIcon2Fragment target, View source) {
    this.target = target;

    View view;
    // The fragment reassigns mapView in onViewCreated, so the value set here can be replaced.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.etKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'etKeyword'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rvCity'", RecyclerView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.llPopOil = Utils.findRequiredViewAsType(source, R.id.ll_pop_oil, "field 'llPopOil'", LinearLayout.class);
    target.rvPopOil = Utils.findRequiredViewAsType(source, R.id.rv_pop_oil, "field 'rvPopOil'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
    tvMoreView = view;
    // DebouncingOnClickListener ignores a second click arriving in the same frame, so a double tap
    // cannot toggle the drawer or city menu twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_city, "method 'onViewClicked'");
    llCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_close, "method 'onViewClicked'");
    llCloseView = view;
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
    DbIcon2Fragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of nulling fields that are
    // already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.drawerLayout = null;
    target.etKeyword = null;
    target.recyclerView = null;
    target.rvCity = null;
    target.tvCity = null;
    target.ivArrow = null;
    target.llPopOil = null;
    target.rvPopOil = null;

    // Removing the listeners drops their references to the fragment, so it is no longer reachable
    // through the views.
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    llCityView.setOnClickListener(null);
    llCityView = null;
    llCloseView.setOnClickListener(null);
    llCloseView = null;
  }
}
