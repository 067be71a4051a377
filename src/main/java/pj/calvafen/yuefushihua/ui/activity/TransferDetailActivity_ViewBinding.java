/*
 * Connects TransferDetailActivity's annotated fields and click handler to its layout. The
 * constructors look up each view by id and store it in the activity. They then register a
 * debouncing listener on the back button and on the record link, and both listeners call
 * onViewClicked. unbind reverses this by clearing the fields and removing the listeners, and it
 * may be called only once per binding.
 */
package pj.calvafen.yuefushihua.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import pj.calvafen.yuefushihua.R;

public class TransferDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which marks the binding as cleared.
   */
  private TransferDetailActivity target;

  /**
   * Kept so unbind can remove the back button's click listener.
   */
  private View viewIvBack;

  private View viewTvSearchRecord;

  @UiThread
  public TransferDetailActivity_ViewBinding(TransferDetailActivity target) {
    // Uses the window's decor view as the search root, so every id must exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferDetailActivity_ViewBinding(final TransferDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type. The quoted text names
    // the field in that error.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvNameAndMobile = Utils.findRequiredViewAsType(source, R.id.tv_nameAndMobile, "field 'tvNameAndMobile'", TextView.class);
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tv_carNo, "field 'tvCarNo'", TextView.class);
    target.tvReamrk = Utils.findRequiredViewAsType(source, R.id.tv_reamrk, "field 'tvReamrk'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_createDate, "field 'tvCreateDate'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
    target.tvDirection = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'tvDirection'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // DebouncingOnClickListener ignores taps that arrive right after one it has just handled,
    // which lowers the chance of running onViewClicked twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_record, "method 'onViewClicked'");
    viewTvSearchRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferDetailActivity target = this.target;
    // A second unbind call fails here instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvMoney = null;
    target.tvNameAndMobile = null;
    target.tvCarNo = null;
    target.tvReamrk = null;
    target.tvCreateDate = null;
    target.tvOrderNo = null;
    target.tvDirection = null;

    // Removing the listeners drops their reference to the activity, which they hold through
    // target.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSearchRecord.setOnClickListener(null);
    viewTvSearchRecord = null;
  }
}
