/*
 * Binds TransferCouponActivity's view fields and clicks to the views under a given root. The
 * constructor looks up each required id and stores it in the matching target field. It gives the
 * five clickable views a debounced listener that forwards the clicked view to onViewClicked. Those
 * five views are kept so unbind can remove their listeners. unbind then clears every bound field
 * and the target, and a second call throws.
 */
package pj.calvafen.yuefushihua.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import pj.calvafen.yuefushihua.R;

public class TransferCouponActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null once unbind has run, which is how a repeat unbind is
   * detected.
   */
  private TransferCouponActivity target;

  /**
   * These clickable views are held only so unbind can detach their listeners.
   */
  private View viewIvBack;

  private View viewTvTransferRecord;

  private View viewBtStep1;

  private View viewBtStep2;

  private View viewBtStep3;

  @UiThread
  public TransferCouponActivity_ViewBinding(TransferCouponActivity target) {
    // With no root given, ids are looked up in the activity window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferCouponActivity_ViewBinding(final TransferCouponActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.llStep1 = Utils.findRequiredViewAsType(source, R.id.ll_step_1, "field 'llStep1'", LinearLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.llStep2 = Utils.findRequiredViewAsType(source, R.id.ll_step_2, "field 'llStep2'", LinearLayout.class);
    target.tvNameAndMobile = Utils.findRequiredViewAsType(source, R.id.tv_nameAndMobile, "field 'tvNameAndMobile'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.llStep3 = Utils.findRequiredViewAsType(source, R.id.ll_step_3, "field 'llStep3'", LinearLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvCouponCharge = Utils.findRequiredViewAsType(source, R.id.tv_coupon_charge, "field 'tvCouponCharge'", TextView.class);
    target.tvCouponCharge2 = Utils.findRequiredViewAsType(source, R.id.tv_coupon_charge_2, "field 'tvCouponCharge2'", TextView.class);
    target.tvCouponTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupon_title, "field 'tvCouponTitle'", TextView.class);
    target.tvCouponTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_coupon_title_2, "field 'tvCouponTitle2'", TextView.class);
    target.tvCouponDescription = Utils.findRequiredViewAsType(source, R.id.tv_coupon_description, "field 'tvCouponDescription'", TextView.class);
    target.tvCouponDescription2 = Utils.findRequiredViewAsType(source, R.id.tv_coupon_description_2, "field 'tvCouponDescription2'", TextView.class);
    target.tvCouponDate = Utils.findRequiredViewAsType(source, R.id.tv_coupon_date, "field 'tvCouponDate'", TextView.class);
    target.tvCouponDate2 = Utils.findRequiredViewAsType(source, R.id.tv_coupon_date_2, "field 'tvCouponDate2'", TextView.class);
    target.tvDw = Utils.findRequiredViewAsType(source, R.id.tv_dw, "field 'tvDw'", TextView.class);
    target.tvDw2 = Utils.findRequiredViewAsType(source, R.id.tv_dw_2, "field 'tvDw2'", TextView.class);
    // The one local view is reused for each clickable id in turn, and each is saved to its own
    // field before the next lookup.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // DebouncingOnClickListener drops further clicks until a re-enable posted on the view has run,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on so onViewClicked can branch on its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_transfer_record, "method 'onViewClicked'");
    viewTvTransferRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_step_1, "method 'onViewClicked'");
    viewBtStep1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_step_2, "method 'onViewClicked'");
    viewBtStep2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_step_3, "method 'onViewClicked'");
    viewBtStep3 = view;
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
    TransferCouponActivity target = this.target;
    // The target is read into a local and cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views.
    target.etMobile = null;
    target.llStep1 = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvMobile = null;
    target.llStep2 = null;
    target.tvNameAndMobile = null;
    target.tvRemark = null;
    target.llStep3 = null;
    target.etRemark = null;
    target.tvCouponCharge = null;
    target.tvCouponCharge2 = null;
    target.tvCouponTitle = null;
    target.tvCouponTitle2 = null;
    target.tvCouponDescription = null;
    target.tvCouponDescription2 = null;
    target.tvCouponDate = null;
    target.tvCouponDate2 = null;
    target.tvDw = null;
    target.tvDw2 = null;

    // Removing each listener detaches the anonymous class, which holds the target, from the view.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvTransferRecord.setOnClickListener(null);
    viewTvTransferRecord = null;
    viewBtStep1.setOnClickListener(null);
    viewBtStep1 = null;
    viewBtStep2.setOnClickListener(null);
    viewBtStep2 = null;
    viewBtStep3.setOnClickListener(null);
    viewBtStep3 = null;
  }
}
