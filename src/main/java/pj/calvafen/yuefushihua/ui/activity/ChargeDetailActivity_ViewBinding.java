/*
 * Connects a ChargeDetailActivity to its layout. The constructor looks up nine text views by id
 * and stores them in the activity's fields. It also sends clicks on the back icon and the wallet
 * row to the activity's onViewClicked through debouncing listeners. The one-argument constructor
 * searches the activity's window decor view, while the two-argument one searches any given root.
 * unbind() may run only once: it nulls the activity's view fields, detaches both listeners and
 * drops its own references.
 */
package pj.calvafen.yuefushihua.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pj.calvafen.yuefushihua.R;

public class ChargeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() call is detected and refused.
   */
  private ChargeDetailActivity target;

  /**
   * Kept only so unbind() can remove the listener installed on the back icon.
   */
  private View ivBackView;

  /**
   * Kept only so unbind() can remove the listener installed on the wallet row.
   */
  private View llToWalletView;

  @UiThread
  public ChargeDetailActivity_ViewBinding(ChargeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeDetailActivity_ViewBinding(final ChargeDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws, naming the field, if the id is missing from the layout or the view
    // is not a TextView, so binding stops at the first such mismatch.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_createDate, "field 'tvCreateDate'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvFl = Utils.findRequiredViewAsType(source, R.id.tv_fl, "field 'tvFl'", TextView.class);
    target.tvRecommendPerson = Utils.findRequiredViewAsType(source, R.id.tv_recommend_person, "field 'tvRecommendPerson'", TextView.class);
    target.tvRealPay = Utils.findRequiredViewAsType(source, R.id.tv_real_pay, "field 'tvRealPay'", TextView.class);
    target.tvPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_pay_method, "field 'tvPayMethod'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener ignores a click that follows an accepted one too closely, so a
    // double tap reaches onViewClicked once; the clicked view is passed on so the activity can
    // tell the two targets apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_toWallet, "method 'onViewClicked'");
    llToWalletView = view;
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
    ChargeDetailActivity target = this.target;
    // A second call throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvCardType = null;
    target.tvCreateDate = null;
    target.tvOrderNo = null;
    target.tvMoney = null;
    target.tvFl = null;
    target.tvRecommendPerson = null;
    target.tvRealPay = null;
    target.tvPayMethod = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // activity through them.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llToWalletView.setOnClickListener(null);
    llToWalletView = null;
  }
}
