/*
 * Connects a DbIcon1Fragment to its inflated views. The constructor looks up each required view by
 * id and stores thirteen of them in the fragment's fields. It also gives twenty views a debounced
 * click listener, and each listener forwards to the fragment's single onViewClicked. Every view
 * that gets a listener is also kept in a private field here, so unbind can detach it. unbind may
 * run only once: it nulls the fragment's view fields and these references, and a second call
 * throws.
 */
package pj.calvafen.yuefushihua.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;

import de.hdodenhof.circleimageview.CircleImageView;

import pj.calvafen.yuefushihua.R;

public class DbIcon1Fragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind sets it to null, and that is how a repeated unbind is detected.
   */
  private DbIcon1Fragment target;

  /**
   * These views are held only so unbind can clear their click listeners. ivMsgView and flMsgView
   * duplicate fragment fields, while the other eighteen are not stored on the fragment at all.
   */
  private View ivMsgView;

  private View llJdView;

  private View tvWalletView;

  private View flMsgView;

  private View ivSignUpView;

  private View tvCardBagView;

  private View tvMembershipCodeView;

  private View tvFuelConsumptionAnalysisView;

  private View tvRefuelingFlashPaymentView;

  private View tvMineYdView;

  private View tvPlusMemberView;

  private View tvRecordsOfConsumptionView;

  private View tvEnterpriseCertificationView;

  private View tvYuefuAmbassadorView;

  private View tvXingfujjView;

  private View tvOilCardRechargeView;

  private View ivSeckill1View;

  private View ivSeckill2View;

  private View ivYysmView;

  private View tvScanView;

  @UiThread
  public DbIcon1Fragment_ViewBinding(final DbIcon1Fragment target, View source) {
    this.target = target;

    View view;
    // The description string serves only in the error message raised when the view is missing or
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_msg, "field 'ivMsg' and method 'onViewClicked'");
    // castView checks the view's class, so an iv_msg that is not an ImageView fails here with a
    // message naming the field.
    target.ivMsg = Utils.castView(view, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    ivMsgView = view;
    // ButterKnife's debouncing listener drops a click that lands before the previous one has been
    // processed, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor passes the clicked view to the same onViewClicked, so
        // the fragment has to tell the buttons apart by view id.
        target.onViewClicked(p0);
      }
    });
    // fl_msg gets the same handler as iv_msg, so a tap on either the icon or its container reaches
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.fl_msg, "field 'flMsg' and method 'onViewClicked'");
    target.flMsg = Utils.castView(view, R.id.fl_msg, "field 'flMsg'", RelativeLayout.class);
    flMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here through ivKlk are only stored on the fragment. They get no listener, so
    // unbind only nulls their fields and keeps no private reference to them.
    target.noticeBanner = Utils.findRequiredViewAsType(source, R.id.notice_banner, "field 'noticeBanner'", ConvenientBanner.class);
    target.promotionBanner = Utils.findRequiredViewAsType(source, R.id.promotion_banner, "field 'promotionBanner'", ConvenientBanner.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    // The fragment field rvEnterprise is bound to the id recyclerview; the field name and the id
    // differ, so a change to either must keep this pairing.
    target.rvEnterprise = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'rvEnterprise'", RecyclerView.class);
    // The field lSeckill maps to ll_seckill; the two names differ by one letter, and each must
    // match its own side.
    target.lSeckill = Utils.findRequiredViewAsType(source, R.id.ll_seckill, "field 'lSeckill'", LinearLayout.class);
    target.tvJd = Utils.findRequiredViewAsType(source, R.id.tv_jd, "field 'tvJd'", TextView.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivYdjf = Utils.findRequiredViewAsType(source, R.id.iv_ydjf, "field 'ivYdjf'", ImageView.class);
    target.ivKlk = Utils.findRequiredViewAsType(source, R.id.iv_klk, "field 'ivKlk'", ImageView.class);
    // From here on, each view gets only a listener and has no fragment field. The private
    // reference is therefore the only handle unbind has to remove the listener.
    view = Utils.findRequiredView(source, R.id.ll_jd, "method 'onViewClicked'");
    llJdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wallet, "method 'onViewClicked'");
    tvWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id iv_signUp is mixed case and must match the layout exactly.
    view = Utils.findRequiredView(source, R.id.iv_signUp, "method 'onViewClicked'");
    ivSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card_bag, "method 'onViewClicked'");
    tvCardBagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_membership_code, "method 'onViewClicked'");
    tvMembershipCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fuel_consumption_analysis, "method 'onViewClicked'");
    tvFuelConsumptionAnalysisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refueling_flash_payment, "method 'onViewClicked'");
    tvRefuelingFlashPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_mine_yd, like every other view in this run, reaches the same handler, so adding a case
    // here means adding a matching id branch in onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_mine_yd, "method 'onViewClicked'");
    tvMineYdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plus_member, "method 'onViewClicked'");
    tvPlusMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_records_of_consumption, "method 'onViewClicked'");
    tvRecordsOfConsumptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enterprise_certification, "method 'onViewClicked'");
    tvEnterpriseCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yuefu_ambassador, "method 'onViewClicked'");
    tvYuefuAmbassadorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xingfujj, "method 'onViewClicked'");
    tvXingfujjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_oil_card_recharge, "method 'onViewClicked'");
    tvOilCardRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both seckill images go to the same handler, which has to distinguish iv_seckill_1 from
    // iv_seckill_2 by id.
    view = Utils.findRequiredView(source, R.id.iv_seckill_1, "method 'onViewClicked'");
    ivSeckill1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_seckill_2, "method 'onViewClicked'");
    ivSeckill2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_yysm gets a listener but, unlike ivYdjf and ivKlk, no fragment field.
    view = Utils.findRequiredView(source, R.id.iv_yysm, "method 'onViewClicked'");
    ivYysmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last binding. Adding a clickable view takes a private field, a block like this
    // one and a matching clear in unbind.
    view = Utils.findRequiredView(source, R.id.tv_scan, "method 'onViewClicked'");
    tvScanView = view;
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
    // target is read into a local first, so the field can be cleared before the fragment's views
    // are nulled through the local.
    DbIcon1Fragment target = this.target;
    // A second unbind throws here instead of failing on the already-null references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its hold on the view tree, which can then be collected
    // once the fragment's view is gone.
    target.ivMsg = null;
    target.flMsg = null;
    target.noticeBanner = null;
    target.promotionBanner = null;
    target.ivAvatar = null;
    target.rvEnterprise = null;
    target.lSeckill = null;
    target.tvJd = null;
    target.tvYue = null;
    target.rvRecommend = null;
    target.tvAddress = null;
    target.ivYdjf = null;
    target.ivKlk = null;

    // Each anonymous listener captures target, so removing the listener breaks the
    // view-to-fragment link before the reference is dropped. The same clear-then-null pair follows
    // for every listener view.
    ivMsgView.setOnClickListener(null);
    ivMsgView = null;
    llJdView.setOnClickListener(null);
    llJdView = null;
    tvWalletView.setOnClickListener(null);
    tvWalletView = null;
    flMsgView.setOnClickListener(null);
    flMsgView = null;
    ivSignUpView.setOnClickListener(null);
    ivSignUpView = null;
    tvCardBagView.setOnClickListener(null);
    tvCardBagView = null;
    tvMembershipCodeView.setOnClickListener(null);
    tvMembershipCodeView = null;
    tvFuelConsumptionAnalysisView.setOnClickListener(null);
    tvFuelConsumptionAnalysisView = null;
    tvRefuelingFlashPaymentView.setOnClickListener(null);
    tvRefuelingFlashPaymentView = null;
    tvMineYdView.setOnClickListener(null);
    tvMineYdView = null;
    tvPlusMemberView.setOnClickListener(null);
    tvPlusMemberView = null;
    tvRecordsOfConsumptionView.setOnClickListener(null);
    tvRecordsOfConsumptionView = null;
    tvEnterpriseCertificationView.setOnClickListener(null);
    tvEnterpriseCertificationView = null;
    tvYuefuAmbassadorView.setOnClickListener(null);
    tvYuefuAmbassadorView = null;
    tvXingfujjView.setOnClickListener(null);
    tvXingfujjView = null;
    tvOilCardRechargeView.setOnClickListener(null);
    tvOilCardRechargeView = null;
    ivSeckill1View.setOnClickListener(null);
    ivSeckill1View = null;
    ivSeckill2View.setOnClickListener(null);
    ivSeckill2View = null;
    ivYysmView.setOnClickListener(null);
    ivYysmView = null;
    tvScanView.setOnClickListener(null);
    tvScanView = null;
  }
}
