/*
 * Wires FlashPayActivity's drop-down menu and search box into its fields, and routes clicks on the
 * back, search and clear-all views to its single onViewClicked handler. The constructor looks up
 * every view under the source view before any click can arrive. unbind reverses that: it clears
 * the fields and detaches each listener, and it may run only once per instance.
 */
package pj.calvafen.yuefushihua.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yyydjk.library.DropDownMenu;

import pj.calvafen.yuefushihua.R;

public class FlashPayActivity_ViewBinding implements Unbinder {
  private FlashPayActivity target;

  /**
   * Kept only so unbind can remove the listener later, because the activity has no field for this
   * view.
   */
  private View ivBackView;

  private View tvSearchOilView;

  private View ivDeleteAllView;

  @UiThread
  public FlashPayActivity_ViewBinding(FlashPayActivity target) {
    // The decor view is searched, so the activity's content view must already be set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlashPayActivity_ViewBinding(final FlashPayActivity target, View source) {
    this.target = target;

    View view;
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.drop_down_menu, "field 'dropDownMenu'", DropDownMenu.class);
    target.etSearchOil = Utils.findRequiredViewAsType(source, R.id.et_searrch_oil, "field 'etSearchOil'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener drops a second click that arrives before the first has finished, so
    // a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_oil, "method 'onViewClicked'");
    tvSearchOilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_deleteAll, "method 'onViewClicked'");
    ivDeleteAllView = view;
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
    FlashPayActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu = null;
    target.etSearchOil = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSearchOilView.setOnClickListener(null);
    tvSearchOilView = null;
    ivDeleteAllView.setOnClickListener(null);
    ivDeleteAllView = null;
  }
}
