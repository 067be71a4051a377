/*
 * Binds the transfer activity's views for ButterKnife. The constructor looks up each id in the
 * source view, stores fourteen typed views in the activity's fields and attaches click listeners
 * on seven ids, all forwarding to onViewClicked. The clickable views are kept in their own fields
 * so that unbind can detach their listeners and then drop every reference. Construction must come
 * before any use of the activity's view fields, and unbind may run once.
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

public class TransferAccountsActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which makes a second unbind fail.
   */
  private TransferAccountsActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View viewTransferTypeStep2;

  private View viewBack;

  private View viewTransferRecord;

  private View viewStep1;

  private View viewStep2;

  private View viewStep3;

  private View viewDelete;

  @UiThread
  public TransferAccountsActivity_ViewBinding(TransferAccountsActivity target) {
    // Uses the window's decor view as the search root, so the whole activity layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferAccountsActivity_ViewBinding(final TransferAccountsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another type; the
    // quoted text names the field in that error.
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.llStep1 = Utils.findRequiredViewAsType(source, R.id.ll_step_1, "field 'llStep1'", LinearLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.etTransferMoney = Utils.findRequiredViewAsType(source, R.id.et_transfer_money, "field 'etTransferMoney'", EditText.class);
    target.llStep2 = Utils.findRequiredViewAsType(source, R.id.ll_step_2, "field 'llStep2'", LinearLayout.class);
    target.tvTransferMoney = Utils.findRequiredViewAsType(source, R.id.tv_transfer_money, "field 'tvTransferMoney'", TextView.class);
    target.tvNameAndMobile = Utils.findRequiredViewAsType(source, R.id.tv_nameAndMobile, "field 'tvNameAndMobile'", TextView.class);
    // This id is both a field and a click target, so it is found once, cast for the field and also
    // kept for its listener.
    view = Utils.findRequiredView(source, R.id.tv_transfer_type_step2, "field 'tvTransferTypeStep2' and method 'onViewClicked'");
    target.tvTransferTypeStep2 = Utils.castView(view, R.id.tv_transfer_type_step2, "field 'tvTransferTypeStep2'", TextView.class);
    viewTransferTypeStep2 = view;
    // DebouncingOnClickListener filters rapid repeated taps before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTransferTypeStep3 = Utils.findRequiredViewAsType(source, R.id.tv_transfer_type_step3, "field 'tvTransferTypeStep3'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.llStep3 = Utils.findRequiredViewAsType(source, R.id.ll_step_3, "field 'llStep3'", LinearLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // The remaining six ids only take clicks, so they get no activity field, just a stored view
    // and a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_transfer_record, "method 'onViewClicked'");
    viewTransferRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_step_1, "method 'onViewClicked'");
    viewStep1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_step_2, "method 'onViewClicked'");
    viewStep2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_step_3, "method 'onViewClicked'");
    viewStep3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onViewClicked'");
    viewDelete = view;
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
    // Nulls the activity fields so that the activity stops holding views. It then removes each
    // listener so that the views stop holding the activity through the anonymous listeners.
    TransferAccountsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMobile = null;
    target.llStep1 = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvMobile = null;
    target.etTransferMoney = null;
    target.llStep2 = null;
    target.tvTransferMoney = null;
    target.tvNameAndMobile = null;
    target.tvTransferTypeStep2 = null;
    target.tvTransferTypeStep3 = null;
    target.tvRemark = null;
    target.llStep3 = null;
    target.etRemark = null;

    viewTransferTypeStep2.setOnClickListener(null);
    viewTransferTypeStep2 = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTransferRecord.setOnClickListener(null);
    viewTransferRecord = null;
    viewStep1.setOnClickListener(null);
    viewStep1 = null;
    viewStep2.setOnClickListener(null);
    viewStep2 = null;
    viewStep3.setOnClickListener(null);
    viewStep3 = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
  }
}
