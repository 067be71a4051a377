/*
 * Shows one shop order and lets the user cancel, delete, pay for it or confirm its receipt.
 * initView reads the order id from the intent and asks the presenter for the detail. The result
 * arrives in showOrderDetail, which fills every view and picks the action buttons for the order
 * status. Each action except paying first asks for confirmation in a dialog, then calls the
 * presenter. onOrderUpdated reloads the order and posts event 216. onOrderActionDone posts event
 * 210, may set a shared preference flag and closes the screen. The screen also reloads when it
 * receives event 217.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

import base.MvpView;
import contract.ShopOrderContract;
import event.EventMessage;
import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.ShopOrderDetail;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.ShopOrderPresenter;
import pj.calvafen.yuefushihua.ui.adapter.OrderDetailAdapter;
import pj.calvafen.yuefushihua.ui.view.BaseDialog;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.MoneyUtils;
import pj.calvafen.yuefushihua.utils.SpUtils;
import pj.calvafen.yuefushihua.utils.ToastUtils;

//商城订单详情
public class ShopOrderDetailActivity extends MvpActivity<ShopOrderPresenter> implements ShopOrderContract.DetailView {
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_person_name)
    TextView tvPersonName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_product_price)
    TextView tvProductPrice;
    @BindView(R.id.tv_product_yf)
    TextView tvProductYf;
    @BindView(R.id.tv_product_totalPrice)
    TextView tvProductTotalPrice;
    @BindView(R.id.tv_payPrice)
    TextView tvPayPrice;
    @BindView(R.id.tv_orderID)
    TextView tvOrderID;
    @BindView(R.id.tv_createDateTime)
    TextView tvCreateDateTime;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    /**
     * tvCancel, tvQrsh, tvFk and tvDelete are the order action buttons. showOrderDetail hides all
     * four, then shows only the ones the current status allows.
     */
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_qrsh)
    TextView tvQrsh;
    @BindView(R.id.tv_fk)
    TextView tvFk;
    /**
     * showOrderDetail makes the pay rows visible for status 1 and the express rows visible for
     * status 2; it never hides them again.
     */
    @BindView(R.id.tv_payTime)
    TextView tvPayTime;
    @BindView(R.id.ll_payTime)
    LinearLayout llPayTime;
    @BindView(R.id.tv_expressTime)
    TextView tvExpressTime;
    @BindView(R.id.ll_expressTime)
    LinearLayout llExpressTime;
    @BindView(R.id.tv_payType)
    TextView tvPayType;
    @BindView(R.id.ll_payType)
    LinearLayout llPayType;
    @BindView(R.id.tv_expressInfo)
    TextView tvExpressInfo;
    @BindView(R.id.ll_expressInfo)
    LinearLayout llExpressInfo;
    @BindView(R.id.ll_button)
    LinearLayout llButton;
    @BindView(R.id.tv_jd)
    TextView tvJd;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;


    /**
     * Lists the order's line items; showOrderDetail fills it with detail.getDetails().
     */
    private OrderDetailAdapter adapter;
    /**
     * Holds the intent's "status" extra. onOrderActionDone sends it unchanged in event 210 and
     * uses it to decide whether to set the refresh flag.
     */
    private String orderStatus;
    /**
     * Used for every reload, for cancel and delete requests, and as the order id passed to
     * PayActivity.
     */
    private String orderId;
    /**
     * Stays null until the first showOrderDetail call; confirmReceipt reads its ID.
     */
    private ShopOrderDetail detail;

    @Override
    public MvpView getView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shoporderdetail;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.theme_color)
                .init();

        // Both extras may be absent. A missing status counts as "" (opened from outside the order
        // lists), because orderStatus is later dereferenced in onOrderActionDone.
        orderId = getIntent().getStringExtra("orderID");
        orderStatus = getIntent().getStringExtra("status");
        if (orderStatus == null) orderStatus = "";
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderDetailAdapter(this, false, 1);
        recyclerview.setAdapter(adapter);
        // The answer comes back through the DetailView callback showOrderDetail.
        presenter.getOrderDetail(orderId);
    }

    @Override
    public boolean needsButterKnife() {
        return true;
    }

    @Override
    public boolean needsEventBus() {
        return true;
    }

    @Override
    public void initData() {

    }

    /**
     * 处理事件   eg:网络请求错误
     **/
    @Override
    public void showError(int code, String message) {
        ToastUtils.show(this, message, 1000);
    }

    @Override
    public void handleEvent(EventMessage event) {
        // Any sender of code 217 makes this screen fetch the same order again.
        if (event.getCode() == 217) {//刷新订单详情
            presenter.getOrderDetail(orderId);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_cancel, R.id.tv_qrsh, R.id.tv_fk, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityStack.getInstance().finishTop();
                break;
            case R.id.tv_cancel://取消订单
                // The cancel, delete and receipt cases each build a new BaseDialog from the same
                // layout. Only the "确定" button reaches the presenter; "取消" just closes the dialog.
                final BaseDialog dialog = new BaseDialog(this, R.layout.layout_base_dialog, true);
                TextView cancel_title = (TextView) dialog.getView(R.id.tv_title);
                cancel_title.setText("确认取消订单？");
                Button cancel_sure = (Button) dialog.getView(R.id.bt_sure);
                cancel_sure.setText("确定");
                Button cancel_cancel = (Button) dialog.getView(R.id.bt_cancel);
                cancel_cancel.setText("取消");
                cancel_sure.setOnClickListener((View v) -> confirmCancelOrder(dialog, v));
                cancel_cancel.setOnClickListener((View v) -> dismissCancelDialog(dialog, v));
                dialog.showDialog();
                break;
            case R.id.tv_delete://删除订单
                final BaseDialog deloddialog = new BaseDialog(this, R.layout.layout_base_dialog, true);
                TextView delete_title = (TextView) deloddialog.getView(R.id.tv_title);
                delete_title.setText("确认删除订单？");
                Button delete_sure = (Button) deloddialog.getView(R.id.bt_sure);
                delete_sure.setText("确定");
                Button delete_cancel = (Button) deloddialog.getView(R.id.bt_cancel);
                delete_cancel.setText("取消");
                delete_sure.setOnClickListener((View v) -> confirmDeleteOrder(deloddialog, v));
                delete_cancel.setOnClickListener((View v) -> dismissDeleteDialog(deloddialog, v));
                deloddialog.showDialog();
                break;
            case R.id.tv_qrsh://确认收货
                final BaseDialog receiptDialog = new BaseDialog(this, R.layout.layout_base_dialog, true);
                TextView title_receipt = (TextView) receiptDialog.getView(R.id.tv_title);
                title_receipt.setText("是否确认收货？");
                Button bt_sure = (Button) receiptDialog.getView(R.id.bt_sure);
                bt_sure.setText("确定");
                Button bt_cancel = (Button) receiptDialog.getView(R.id.bt_cancel);
                bt_cancel.setText("取消");
                bt_sure.setOnClickListener((View v) -> confirmReceipt(receiptDialog, v));
                bt_cancel.setOnClickListener((View v) -> dismissReceiptDialog(receiptDialog, v));
                receiptDialog.showDialog();
                break;
            case R.id.tv_fk://去支付
                Intent intent = new Intent(this, PayActivity.class);
                // tvPayPrice holds "¥" + MONEY, as set by showOrderDetail, so substring(1) drops
                // the sign. For example, "¥25.00" becomes "25.00".
                intent.putExtra("currentFy", tvPayPrice.getText().toString().trim().substring(1));
                intent.putExtra("type", 2);
                intent.putExtra("orderID", orderId);
                startActivity(intent);
                break;
        }
    }

    /**
     * These three static helpers close their dialog and do nothing else, so no request is sent.
     */
    private static void dismissDeleteDialog(BaseDialog deloddialog, View v) {
        deloddialog.dismissDialog();
    }

    private static void dismissReceiptDialog(BaseDialog receiptDialog, View v) {
        receiptDialog.dismissDialog();
    }

    private static void dismissCancelDialog(BaseDialog dialog, View v) {
        dialog.dismissDialog();
    }

    //确认删除订单
    private void confirmDeleteOrder(BaseDialog dialog, View v) {
        // Action code 0 asks for deletion, while confirmCancelOrder sends 1.
        presenter.handleOrder(MyApplication.userId, orderId, 0);
        dialog.dismissDialog();
    }

    private void confirmCancelOrder(BaseDialog dialog, View v) {
        // The 1 here is the requestCode value that onOrderActionDone treats as a cancellation.
        presenter.handleOrder(MyApplication.userId, orderId, 1);
        dialog.dismissDialog();
    }

    //确认收货
    private void confirmReceipt(BaseDialog dialog, View v) {
        // Sends status "3", the value showOrderDetail displays as "已完成". It needs detail to be
        // loaded; only showOrderDetail makes tvQrsh visible, and only for status 2.
        presenter.changeOrderStatus("" + detail.getID(), MyApplication.userId, "3");
        dialog.dismissDialog();
    }

    @Override
    public void showOrderDetail(ShopOrderDetail detail) {
        // Kept so that confirmReceipt can use the order's numeric ID.
        this.detail = detail;
        String status = "";
        // Hides every action button first, so a reload after a status change does not leave old
        // buttons showing.
        tvCancel.setVisibility(View.GONE);
        tvFk.setVisibility(View.GONE);
        tvQrsh.setVisibility(View.GONE);
        tvDelete.setVisibility(View.GONE);
        // For example, status 0 shows cancel and pay with "等待买家付款". A status not listed here
        // leaves the status text empty and shows no action buttons.
        switch (detail.getSTATUS()) {
            case -1://订单异常
                status = "支付金额错误";
                break;
            case 0://待支付
                tvCancel.setVisibility(View.VISIBLE);
                tvFk.setVisibility(View.VISIBLE);
                status = "等待买家付款";
                break;
            case 1://已支付
                tvCancel.setVisibility(View.VISIBLE);
                llPayTime.setVisibility(View.VISIBLE);
                tvPayTime.setText(detail.getPAY_TIME());
                llPayType.setVisibility(View.VISIBLE);
                // A pay code not listed below leaves the pay-type row blank.
                String type = "";
                switch (detail.getPAYTYPE()) {
                    case "UP":
                        type = "银联支付";
                        break;
                    case "WX":
                        type = "微信支付";
                        break;
                    case "ALI":
                        type = "支付宝";
                        break;
                    case "JYJ":
                        type = "加油金支付";
                        break;
                    case "YUE":
                        type = "余额支付";
                        break;
                }
                tvPayType.setText(type);
                status = "等待卖家发货";
                break;
            case 2://已发货
                tvQrsh.setVisibility(View.VISIBLE);
                llExpressTime.setVisibility(View.VISIBLE);
                tvExpressTime.setText(detail.getEXPRESSTIME());
                llExpressInfo.setVisibility(View.VISIBLE);
                // Shows the carrier and the tracking number separated by two spaces.
                tvExpressInfo.setText(detail.getEXPRESSTYPE() + "  " + detail.getEXPRESSNUMBER());
                status = "等待买家收货";
                break;
            case 3://已收货
                status = "已完成";
                break;
            case -2://用户取消订单
                tvDelete.setVisibility(View.VISIBLE);
                status = "取消订单";
                break;
        }
        tvStatus.setText(status);
        tvCreateDateTime.setText(detail.getCREATE_TIME());
        tvPersonName.setText(detail.getRECEIVER());
        tvMobile.setText(detail.getRECEIVERPHONE());
        tvAddress.setText(detail.getADDRESS());
        tvProductPrice.setText("¥" + detail.getMONEY_TOTAL());
        tvProductYf.setText("¥" + detail.getEXPRESSFEE());
        // The total line is the goods total plus the shipping fee, added with MoneyUtils. The
        // coupon and the paid amount are shown separately below.
        tvProductTotalPrice.setText("¥" + MoneyUtils.add(detail.getMONEY_TOTAL(), detail.getEXPRESSFEE()));
        tvCoupon.setText("¥" + detail.getDISCOUNT());
        // The pay button later reads this text back, so the "¥" prefix must stay as the first
        // character.
        tvPayPrice.setText("¥" + detail.getMONEY());
        tvOrderID.setText(detail.getORDER_ID());
        // A null or empty remark is shown as "无".
        tvRemark.setText(TextUtils.isEmpty(detail.getREMARK()) ? "无" : detail.getREMARK());
        tvJd.setText("+" + detail.getJD());
        adapter.setData(detail.getDetails());
    }

    @Override
    public void onOrderUpdated() {
        // Refreshes this screen first, then posts 216 so other listeners can react to the status
        // change.
        presenter.getOrderDetail(orderId);
        EventBus.getDefault().post(new EventMessage<Object>(216));
    }

    @Override
    public void onOrderActionDone(int requestCode) {
        // requestCode 1 means cancelled; any other value is shown as deleted.
        ToastUtils.show(this, requestCode == 1 ? "订单已取消" : "订单已删除", 1000);
        EventBus.getDefault().post(new EventMessage<Object>(210, orderStatus));
        // The flag is only set when the screen was opened with a status. ShopOrderManagerActivity
        // resets the same key to false in its initView.
        if (!orderStatus.equals("")) {
            SpUtils.putBoolean("is_need_shop_ordrer_homer_efresh", true);
        }
        ActivityStack.getInstance().finishTop();
    }
}
