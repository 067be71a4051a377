/*
 * Fills each view field of FpDetailActivity from the decor view or a given source view, and
 * attaches debounced click listeners that forward to its onViewClicked. Of the three clickable
 * views, only tv_money_yk is also a field, so it is looked up once and cast; back and download are
 * click-only. unbind nulls the fields and then detaches each listener, and it throws if it is
 * called again.
 */
package pj.calvafen.yuefushihua.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pj.calvafen.yuefushihua.R;

public class FpDetailActivity_ViewBinding implements Unbinder {
  private FpDetailActivity target;

  /**
   * Holds the clickable views so their listeners can be removed in unbind, even when the activity
   * keeps no field for them.
   */
  private View moneyYkView;

  private View ivBackView;

  private View fpDownloadView;

  @UiThread
  public FpDetailActivity_ViewBinding(FpDetailActivity target) {
    // Searches the whole window, so the activity's layout must already be inflated, or each
    // required lookup throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FpDetailActivity_ViewBinding(final FpDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvRecordCharge = Utils.findRequiredViewAsType(source, R.id.tv_record_charge, "field 'tvRecordCharge'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_pay_method, "field 'tvPayMethod'", TextView.class);
    target.tvOrderID = Utils.findRequiredViewAsType(source, R.id.tv_orderID, "field 'tvOrderID'", TextView.class);
    // One lookup serves both the tvMoneyYk field and the click listener, so both refer to the same
    // view object.
    view = Utils.findRequiredView(source, R.id.tv_money_yk, "field 'tvMoneyYk' and method 'onViewClicked'");
    target.tvMoneyYk = Utils.castView(view, R.id.tv_money_yk, "field 'tvMoneyYk'", TextView.class);
    moneyYkView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a fast double tap does not open the record list twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings follow; findRequiredViewAsType both requires the id and checks the
    // type, so a missing id or a different view class fails here and not later in showFpDetail.
    target.tvMoneySy = Utils.findRequiredViewAsType(source, R.id.tv_money_sy, "field 'tvMoneySy'", TextView.class);
    target.llIsCzNotShow1 = Utils.findRequiredViewAsType(source, R.id.ll_isCzNotShow1, "field 'llIsCzNotShow1'", LinearLayout.class);
    target.tvInvoiceTt = Utils.findRequiredViewAsType(source, R.id.tv_invoice_tt, "field 'tvInvoiceTt'", TextView.class);
    target.tvTtlx = Utils.findRequiredViewAsType(source, R.id.tv_ttlx, "field 'tvTtlx'", TextView.class);
    target.tvMc = Utils.findRequiredViewAsType(source, R.id.tv_mc, "field 'tvMc'", TextView.class);
    target.tvSh = Utils.findRequiredViewAsType(source, R.id.tv_sh, "field 'tvSh'", TextView.class);
    target.tvGsdz = Utils.findRequiredViewAsType(source, R.id.tv_gsdz, "field 'tvGsdz'", TextView.class);
    target.tvDhhm = Utils.findRequiredViewAsType(source, R.id.tv_dhhm, "field 'tvDhhm'", TextView.class);
    target.tvKhyh = Utils.findRequiredViewAsType(source, R.id.tv_khyh, "field 'tvKhyh'", TextView.class);
    target.tvYhzh = Utils.findRequiredViewAsType(source, R.id.tv_yhzh, "field 'tvYhzh'", TextView.class);
    target.llDetailTt = Utils.findRequiredViewAsType(source, R.id.ll_detail_tt, "field 'llDetailTt'", LinearLayout.class);
    target.tvSubmitDate = Utils.findRequiredViewAsType(source, R.id.tv_submit_date, "field 'tvSubmitDate'", TextView.class);
    target.tvFpStatus = Utils.findRequiredViewAsType(source, R.id.tv_fp_status, "field 'tvFpStatus'", TextView.class);
    target.llIsCzNotShow2 = Utils.findRequiredViewAsType(source, R.id.ll_isCzNotShow2, "field 'llIsCzNotShow2'", LinearLayout.class);
    target.llGrUnShow = Utils.findRequiredViewAsType(source, R.id.ll_grUnShow, "field 'llGrUnShow'", LinearLayout.class);
    target.tvStationName = Utils.findRequiredViewAsType(source, R.id.tv_stationName, "field 'tvStationName'", TextView.class);
    target.rlMoneyOn = Utils.findRequiredViewAsType(source, R.id.rl_money_on, "field 'rlMoneyOn'", RelativeLayout.class);
    target.rlMoneyOff = Utils.findRequiredViewAsType(source, R.id.rl_money_off, "field 'rlMoneyOff'", RelativeLayout.class);
    // The back and download views are click-only, so they are stored here and not on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clicks here reach the download branch of onViewClicked, which checks filePath before
    // building the URL.
    view = Utils.findRequiredView(source, R.id.tv_fp_download, "method 'onViewClicked'");
    fpDownloadView = view;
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
    FpDetailActivity target = this.target;
    // target is nulled right after this check, so a second unbind always fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, any later call that touches the views, such as a late showFpDetail,
    // meets null fields.
    target.tvOrderType = null;
    target.tvRecordCharge = null;
    target.tvDate = null;
    target.tvPayMethod = null;
    target.tvOrderID = null;
    target.tvMoneyYk = null;
    target.tvMoneySy = null;
    target.llIsCzNotShow1 = null;
    target.tvInvoiceTt = null;
    target.tvTtlx = null;
    target.tvMc = null;
    target.tvSh = null;
    target.tvGsdz = null;
    target.tvDhhm = null;
    target.tvKhyh = null;
    target.tvYhzh = null;
    target.llDetailTt = null;
    target.tvSubmitDate = null;
    target.tvFpStatus = null;
    target.llIsCzNotShow2 = null;
    target.llGrUnShow = null;
    target.tvStationName = null;
    target.rlMoneyOn = null;
    target.rlMoneyOff = null;

    // Each listener captures target, so it is cleared so the views no longer keep the activity
    // reachable after unbinding.
    moneyYkView.setOnClickListener(null);
    moneyYkView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    fpDownloadView.setOnClickListener(null);
    fpDownloadView = null;
  }
}
