/*
 * Connects ProductDetailActivity to its layout. The constructor finds each annotated view by id,
 * stores it in the activity's field, and attaches click listeners that forward six views to
 * onViewClicked. Views that are only clicked are kept in this object rather than on the activity,
 * so that unbind can detach their listeners. unbind runs once, clearing the target, every view
 * field and every listener.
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

import com.bigkoo.convenientbanner.ConvenientBanner;

import pj.calvafen.yuefushihua.R;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind, and unbind uses null to detect a second call.
   */
  private ProductDetailActivity target;

  private View tvGwcView;

  private View tvJrgwcView;

  private View ivBackView;

  private View llChooseView;

  private View tvHomeView;

  private View tvLjgmView;

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    // Searches the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails here with a message naming the quoted field. A
    // layout that drops one of these views therefore fails as the screen opens.
    target.productBanner = Utils.findRequiredViewAsType(source, R.id.product_banner, "field 'productBanner'", ConvenientBanner.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    target.tvChargeOld = Utils.findRequiredViewAsType(source, R.id.tv_charge_old, "field 'tvChargeOld'", TextView.class);
    // tvShare is looked up like the others but gets no click listener in this class.
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.tvYf = Utils.findRequiredViewAsType(source, R.id.tv_yf, "field 'tvYf'", TextView.class);
    target.tvXl = Utils.findRequiredViewAsType(source, R.id.tv_xl, "field 'tvXl'", TextView.class);
    target.tvSy = Utils.findRequiredViewAsType(source, R.id.tv_sy, "field 'tvSy'", TextView.class);
    target.tvChargePs = Utils.findRequiredViewAsType(source, R.id.tv_charge_ps, "field 'tvChargePs'", TextView.class);
    target.ivRedDot = Utils.findRequiredViewAsType(source, R.id.iv_redDot, "field 'ivRedDot'", ImageView.class);
    target.cbSc = Utils.findRequiredViewAsType(source, R.id.cb_sc, "field 'cbSc'", TextView.class);
    // tvGwc is both a field and a click target, so the view is found once, cast for the field, and
    // kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_gwc, "field 'tvGwc' and method 'onViewClicked'");
    target.tvGwc = Utils.castView(view, R.id.tv_gwc, "field 'tvGwc'", TextView.class);
    tvGwcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jrgwc, "field 'tvJrgwc' and method 'onViewClicked'");
    target.tvJrgwc = Utils.castView(view, R.id.tv_jrgwc, "field 'tvJrgwc'", TextView.class);
    tvJrgwcView = view;
    // The debouncing listener keeps a quick double tap from running onViewClicked twice, which
    // would send two add-to-cart requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining four views are only clicked, so only this object keeps a reference to them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose, "method 'onViewClicked'");
    llChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home, "method 'onViewClicked'");
    tvHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ljgm, "method 'onViewClicked'");
    tvLjgmView = view;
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
    ProductDetailActivity target = this.target;
    // Calling unbind a second time throws rather than repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even if the activity object lives on.
    target.productBanner = null;
    target.tvName = null;
    target.tvCharge = null;
    target.tvChargeOld = null;
    target.tvShare = null;
    target.tvYf = null;
    target.tvXl = null;
    target.tvSy = null;
    target.tvChargePs = null;
    target.ivRedDot = null;
    target.cbSc = null;
    target.tvGwc = null;
    target.tvJrgwc = null;

    // Listeners are detached because each anonymous listener captures target and would keep the
    // activity reachable through the views.
    tvGwcView.setOnClickListener(null);
    tvGwcView = null;
    tvJrgwcView.setOnClickListener(null);
    tvJrgwcView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llChooseView.setOnClickListener(null);
    llChooseView = null;
    tvHomeView.setOnClickListener(null);
    tvHomeView = null;
    tvLjgmView.setOnClickListener(null);
    tvLjgmView = null;
  }
}
