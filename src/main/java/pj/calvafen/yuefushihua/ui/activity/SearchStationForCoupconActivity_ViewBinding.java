/*
 * Binds the keyword field, the city label and the XRecyclerView into
 * SearchStationForCoupconActivity. It sends clicks on the city label, the back icon and the search
 * icon to the activity's single onViewClicked(View), which switches on the view id. unbind() nulls
 * the activity fields and removes the three listeners. It throws if the bindings were already
 * cleared.
 */
package pj.calvafen.yuefushihua.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import pj.calvafen.yuefushihua.R;

public class SearchStationForCoupconActivity_ViewBinding implements Unbinder {
  private SearchStationForCoupconActivity target;

  /**
   * These keep the three clickable views only so unbind() can detach their listeners.
   */
  private View viewCity;

  private View viewBack;

  private View viewSearch;

  @UiThread
  public SearchStationForCoupconActivity_ViewBinding(SearchStationForCoupconActivity target) {
    // The decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchStationForCoupconActivity_ViewBinding(final SearchStationForCoupconActivity target,
      View source) {
    this.target = target;

    View view;
    target.etKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'etKeyword'", EditText.class);
    // One lookup supplies both the tvCity field and the click source used for re-locating; the
    // description string names both for the error when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    viewCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners pass the view itself, and the activity uses its id to choose between
        // back, re-locate and search.
        target.onViewClicked(v);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    viewSearch = view;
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
    SearchStationForCoupconActivity target = this.target;
    // This throws on a second call, because the target is nulled below before the fields are
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etKeyword = null;
    target.tvCity = null;
    target.recyclerview = null;

    // Removing each listener drops the anonymous class's hold on the activity before the reference
    // is cleared.
    viewCity.setOnClickListener(null);
    viewCity = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
