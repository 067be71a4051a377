/*
 * Connects TransferLpkActivity's annotated fields and click handler to its layout. The
 * constructors look up each of the sixteen views by id, cast it to its field type and store it in
 * the activity. They then attach a debouncing listener to the back button and to the three step
 * buttons. Each listener forwards to onViewClicked, which tells them apart by view id. unbind
 * clears those fields and listeners and may run only once per binding.
 */
package pj.calvafen.yuefushihua.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import pj.calvafen.yuefushihua.R;

public class TransferLpkActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. It is null after unbind, which is how a repeated unbind is detected.
   */
  private TransferLpkActivity target;

  /**
   * The four click-target views are kept only so unbind can detach their listeners.
   */
  private View viewIvBack;

  private View viewBtStep1;

  private View viewBtStep2;

  private View viewBtStep3;

  @UiThread
  public TransferLpkActivity_ViewBinding(TransferLpkActivity target) {
    // Searches the whole window from its decor view, so the layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferLpkActivity_ViewBinding(final TransferLpkActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the field's type. The
    // quoted description names the field in that message.
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.llStep1 = Utils.findRequiredViewAsType(source, R.id.ll_step_1, "field 'llStep1'", LinearLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.llStep2 = Utils.findRequiredViewAsType(source, R.id.ll_step_2, "field 'llStep2'", LinearLayout.class);
    target.llStep3 = Utils.findRequiredViewAsType(source, R.id.ll_step_3, "field 'llStep3'", LinearLayout.class);
    target.ivCardPic = Utils.findRequiredViewAsType(source, R.id.iv_cardPic, "field 'ivCardPic'", ImageView.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_cardName, "field 'tvCardName'", TextView.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_cardType, "field 'tvCardType'", TextView.class);
    target.tvCardMoney = Utils.findRequiredViewAsType(source, R.id.tv_cardMoney, "field 'tvCardMoney'", TextView.class);
    target.ivCardPic2 = Utils.findRequiredViewAsType(source, R.id.iv_cardPic2, "field 'ivCardPic2'", ImageView.class);
    target.tvCardName2 = Utils.findRequiredViewAsType(source, R.id.tv_cardName2, "field 'tvCardName2'", TextView.class);
    target.tvCardType2 = Utils.findRequiredViewAsType(source, R.id.tv_cardType2, "field 'tvCardType2'", TextView.class);
    target.tvCardMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_cardMoney2, "field 'tvCardMoney2'", TextView.class);
    target.tvJsr = Utils.findRequiredViewAsType(source, R.id.tv_jsr, "field 'tvJsr'", TextView.class);
    // The untyped findRequiredView is enough here, because the view is only used as a click
    // source.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // The debouncing listener ignores taps that arrive right after one it has just handled, then
    // forwards the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_step_1, "method 'onViewClicked'");
    viewBtStep1 = view;
    // The step-1 button's handler validates the mobile number before starting the user lookup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_step_2, "method 'onViewClicked'");
    viewBtStep2 = view;
    // The same debouncing applies to bt_step_2, whose handler sends the transfer request, so a
    // quick double tap is less likely to send it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_step_3, "method 'onViewClicked'");
    viewBtStep3 = view;
    // The step-3 button only closes the screen through the same handler.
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
    TransferLpkActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's hold on the views.
    target.etMobile = null;
    target.llStep1 = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvMobile = null;
    target.llStep2 = null;
    target.llStep3 = null;
    target.ivCardPic = null;
    target.tvCardName = null;
    target.tvCardType = null;
    target.tvCardMoney = null;
    target.ivCardPic2 = null;
    target.tvCardName2 = null;
    target.tvCardType2 = null;
    target.tvCardMoney2 = null;
    target.tvJsr = null;

    // Detaching the listeners drops each anonymous listener's hold on the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtStep1.setOnClickListener(null);
    viewBtStep1 = null;
    viewBtStep2.setOnClickListener(null);
    viewBtStep2 = null;
    viewBtStep3.setOnClickListener(null);
    viewBtStep3 = null;
  }
}
