/*
 * Shows the user's wallet: four card balances, each made of a main and an extra amount, their
 * grand total, a points figure and a coupon list. initView sets up the list and sends three
 * presenter requests, whose results come back through showCoupons, showOilCardInfo and
 * showYdDetail, while errors become toasts in onFailure. Tapping a usable coupon opens a screen
 * chosen by its type. For station-bound coupons the chosen station comes back through
 * onActivityResult, where a confirm dialog leads to useCoupon. The retry hook and the empty-list
 * placeholder repeat the coupon request that initView sends.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.math.BigDecimal;
import java.util.List;

import contract.OilCardContract;
import event.EventMessage;
import base.MvpView;
import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Coupon;
import pj.calvafen.yuefushihua.entity.OilCardInfo;
import pj.calvafen.yuefushihua.entity.YdDetail;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.OilCardPresenter;
import pj.calvafen.yuefushihua.ui.adapter.CouponAdapter3;
import pj.calvafen.yuefushihua.ui.view.BaseDialog;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.MoneyUtils;
import pj.calvafen.yuefushihua.utils.ToastUtils;

public class WalletActivity extends MvpActivity<OilCardPresenter> implements OilCardContract.OilCardView, CouponAdapter3.SelectListener {

    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_yd)
    TextView tvYd;
    @BindView(R.id.tv_charge_qy)
    TextView tvChargeQy;
    @BindView(R.id.tv_charge_958)
    TextView tvCharge958;
    @BindView(R.id.tv_charge_cy)
    TextView tvChargeCy;
    @BindView(R.id.tv_charge_sw)
    TextView tvChargeSw;
    @BindView(R.id.rv_yhq)
    XRecyclerView rvYhq;
    /**
     * Assigned in initView before any presenter request is sent, so showCoupons always has an
     * adapter to fill.
     */
    private CouponAdapter3 couponAdapter;

    /**
     * Ignores type and repeats only the coupon request, with the same arguments as initView; card
     * and points data are not reloaded.
     */
    @Override
    public void onRetry(int type) {
        presenter.getCouponList(1, 3, MyApplication.userId, "", "1", "", "");
    }

    @Override
    public void showCoupons(Coupon coupon) {
        couponAdapter.setItems(coupon.getList());
    }

    /**
     * Sends the station id as a string together with its list position, then closes the dialog at
     * once without waiting for the presenter's reply.
     */
    private void useCoupon(String couponId, int stationId, int stationPosition, BaseDialog baseDialog, View view) {
        presenter.useCoupon(MyApplication.userId, couponId, stationId + "", stationPosition);
        baseDialog.dismissDialog();
    }

    /**
     * Each card row shows its main plus extra balance, for example main 100.5 and extra 20 give
     * 120.5 on that row. The total passes all eight raw values to one MoneyUtils.sum call instead
     * of adding the four row results. Every figure is wrapped in a BigDecimal before
     * MoneyUtils.format turns it into text.
     */
    @Override
    public void showOilCardInfo(OilCardInfo oilCardInfo) {
        tvChargeQy.setText(MoneyUtils.format(new BigDecimal(MoneyUtils.add(oilCardInfo.getBalance_qy(), oilCardInfo.getBalance_qy_ex()))));
        tvChargeCy.setText(MoneyUtils.format(new BigDecimal(MoneyUtils.add(oilCardInfo.getBalance_cy(), oilCardInfo.getBalance_cy_ex()))));
        tvCharge958.setText(MoneyUtils.format(new BigDecimal(MoneyUtils.add(oilCardInfo.getBalance_958(), oilCardInfo.getBalance_958_ex()))));
        tvChargeSw.setText(MoneyUtils.format(new BigDecimal(MoneyUtils.add(oilCardInfo.getBalance_sw(), oilCardInfo.getBalance_sw_ex()))));
        tvBalance.setText(MoneyUtils.format(new BigDecimal(
                MoneyUtils.sum(new double[]{
                        oilCardInfo.getBalance_qy(),
                        oilCardInfo.getBalance_qy_ex(),
                        oilCardInfo.getBalance_cy(),
                        oilCardInfo.getBalance_cy_ex(),
                        oilCardInfo.getBalance_958(),
                        oilCardInfo.getBalance_958_ex(),
                        oilCardInfo.getBalance_sw(),
                        oilCardInfo.getBalance_sw_ex()
                }))));
    }

    @Override
    public void showYdDetail(YdDetail yddetail) {
        // The points value goes through the same BigDecimal and format path as the balances, so it
        // is displayed in the same money format.
        tvYd.setText(MoneyUtils.format(new BigDecimal(yddetail.getYd())));
    }

    @Override
    public MvpView getView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    public void handleEvent(EventMessage e) {

    }

    @Override
    public void initData() {

    }

    /**
     * The adapter and the empty view are attached before the three requests go out, so returned
     * data and the empty state both have a list to render into. Pull-to-refresh and load-more are
     * turned off, so the list shows only what a single request returns.
     */
    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarView(R.id.view)
                .init();
        rvYhq.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        couponAdapter = new CouponAdapter3(this);
        rvYhq.setAdapter(couponAdapter);
        rvYhq.setPullRefreshEnabled(false);
        rvYhq.setLoadingMoreEnabled(false);
        couponAdapter.setSelectListener(this);
        rvYhq.setEmptyView(findViewById(R.id.rl_empty));
        // Tapping the empty placeholder sends the same coupon request again as a manual retry.
        findViewById(R.id.rl_empty).setOnClickListener(this::onEmptyClick);
        //优惠券列表
        presenter.getCouponList(1, 3, MyApplication.userId, "", "1", "", "");
        //油卡信息
        presenter.getOilCardInfo(MyApplication.userId);
        //悦点信息
        presenter.getYdDetail(MyApplication.userId);
    }

    /**
     * Selection changes are ignored here; only item taps and code requests lead to action.
     */
    @Override
    public void onSelectionChanged(List<Coupon.ListBean> items) {

    }

    /**
     * The opened screen has to read the coupon's name and cno under exactly the keys "name" and
     * "cno".
     */
    @Override
    public void showCouponCode(Coupon.ListBean item) {
        String name = item.getName();
        String cno = item.getCno();
        Intent intent = new Intent(this, CouponEwmActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("cno", cno);
        startActivity(intent);
    }

    /**
     * Only coupons whose ucstatus is "1" react; any other status, or a type outside the four
     * cases, does nothing. The first two types open a station picker with request code 1401 so the
     * pick can be confirmed in onActivityResult. The charge type passes the whole coupon as an
     * extra, which requires Coupon.ListBean to be Serializable or Parcelable.
     */
    @Override
    public void onItemClick(Coupon.ListBean item) {
        if (!item.getUcstatus().equals("1")) {
            return;
        }
        switch (item.getType()) {
            case "kqlx_xcq":
            case "kqlx_spq":
                Intent intent = new Intent(this, SearchStationForCoupconActivity.class);
                intent.putExtra("couponID", item.getUcid());
                startActivityForResult(intent, 1401);
                break;
            case "kqlx_sfyhq":
                openActivity(FlashPayActivity.class);
                break;
            case "kqlx_czyhq":
                Intent intent1 = new Intent(this, OilCardActivity.class);
                intent1.putExtra("choose_coupon", item);
                startActivity(intent1);
                break;
        }
    }

    /**
     * Acts only when the picker answers request 1401 with result code 1402. Station id and
     * position fall back to -1 if their extras are missing. The coupon id is read back from the
     * result and not kept here, so the picker has to return the couponID extra it received. Cancel
     * only dismisses the dialog; confirm calls useCoupon.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1401 && resultCode == 1402) {
            int stationId = data.getIntExtra("choose_station_id", -1);
            int stationPosition = data.getIntExtra("choose_station_position", -1);
            String couponId = data.getStringExtra("couponID");
            BaseDialog baseDialog = new BaseDialog(this, R.layout.layout_base_dialog, true);
            TextView textView = (TextView) baseDialog.getView(R.id.tv_title);
            textView.setText("确认使用优惠券，请与站点服务人员当面核销，使用后优惠券失效。");
            textView.setTextSize(12);
            Button sure = (Button) baseDialog.getView(R.id.bt_sure);
            sure.setText("确定使用");
            Button cancel = (Button) baseDialog.getView(R.id.bt_cancel);
            cancel.setText("稍后使用");
            sure.setOnClickListener(v -> useCoupon(couponId, stationId, stationPosition, baseDialog, v));
            cancel.setOnClickListener(v -> closeDialog(baseDialog, v));
            baseDialog.showDialog();
        }


    }

    /**
     * Back finishes the top activity through ActivityStack; every other id opens one screen
     * without extras. The ids listed here must match the seven views that the binding class wires
     * to this method.
     */
    @OnClick({R.id.iv_back, R.id.tv_qcz, R.id.tv_zz, R.id.tv_sf, R.id.tv_fp, R.id.tv_all, R.id.tv_jyj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityStack.getInstance().finishTop();
                break;
            case R.id.tv_qcz:
                openActivity(OilCardActivity.class);
                break;
            case R.id.tv_zz:
                openActivity(TransferAccountsActivity.class);
                break;
            case R.id.tv_sf:
                openActivity(FlashPayActivity.class);
                break;
            case R.id.tv_fp:
                openActivity(FPRecordListActivity.class);
                break;
            case R.id.tv_all:
                openActivity(CardPackageActivity.class);
                break;
            case R.id.tv_jyj:
                openActivity(JyjActivity.class);
                break;
        }
    }

    /**
     * Shows the message for any failure type, whichever request failed.
     */
    @Override
    public void onFailure(int type, String msg) {
        ToastUtils.show(this, msg, 1000);
    }

    private static void closeDialog(BaseDialog baseDialog, View v) {
        baseDialog.dismissDialog();
    }

    @Override
    public boolean needsEventBus() {
        return false;
    }

    @Override
    public boolean needsButterKnife() {
        return true;
    }

    private void onEmptyClick(View view) {
        presenter.getCouponList(1, 3, MyApplication.userId, "", "1", "", "");
    }
}
