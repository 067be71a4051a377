/*
 * Shows one tab of the user's shop orders, filtered by the status string passed in the fragment
 * arguments, as a paged pull-to-refresh list. updateUserState reads the status, wires the adapter
 * and loading listener and starts a refresh; the presenter answers through showOrderList,
 * showOrderResult, onReceiveSuccess or showError. The adapter's row buttons either open
 * confirmation dialogs, whose Sure button sends the request, or open the detail and pay screens.
 * Instances with a non-empty status set a flag stored through SpUtils after changing an order. The
 * instance with an empty status reloads when it becomes visible with that flag set.
 */
package pj.calvafen.yuefushihua.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import base.MvpView;

import contract.OrderContract;

import event.EventMessage;

import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.ShopOrderList;
import pj.calvafen.yuefushihua.mvp.frame.MvpFragment;
import pj.calvafen.yuefushihua.mvp.presenter.ShopOrderPresenter2;
import pj.calvafen.yuefushihua.ui.activity.PayActivity;
import pj.calvafen.yuefushihua.ui.activity.ShopOrderDetailActivity;
import pj.calvafen.yuefushihua.ui.adapter.ShopOrderAdapter;
import pj.calvafen.yuefushihua.ui.view.BaseDialog;
import pj.calvafen.yuefushihua.utils.SpUtils;
import pj.calvafen.yuefushihua.utils.ToastUtils;

public class ShopOrderManagerFragment extends MvpFragment<ShopOrderPresenter2> implements OrderContract.ShopOrderView, ShopOrderAdapter.OrderActionListener {
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    /**
     * Status filter from the arguments, sent with every list request and to the detail and pay
     * screens; an empty string marks the instance that watches the refresh flag.
     */
    private String status;
    protected ShopOrderAdapter adapter;
    private int page = 1;
    private int pageSize = 10;
    /**
     * 0 while a refresh is running, 1 while a load-more is running; chooses the branch in
     * showOrderList and showError.
     */
    private int loadMode;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_order_manager;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void updateUserState() {
        // The arguments must carry a status string, since later equals calls on it would throw on
        // null.
        status = getArguments().getString("status");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        adapter = new ShopOrderAdapter(getContext());
        recyclerview.setAdapter(adapter);
        adapter.setListener(this);
        // The empty view comes from this fragment's own root view, and tapping it starts another
        // refresh.
        recyclerview.setEmptyView(rootView.findViewById(R.id.rl_empty));
        rootView.findViewById(R.id.rl_empty).setOnClickListener(v -> recyclerview.refresh());
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() { //刷新
                page = 1;
                loadMode = 0;
                // Always requests page 1; showOrderList then replaces the whole list because
                // loadMode is 0.
                presenter.loadShopOrders("1", MyApplication.userId, status, page, pageSize, "");
            }

            @Override
            public void onLoadMore() {
                loadMode = 1;
                // page is advanced when the page arrives.
                presenter.loadShopOrders("1", MyApplication.userId, status, page + 1, pageSize, "");
            }
        });
        loadMode = 0;
        // Starts the first load right away; refresh() fires onRefresh above.
        recyclerview.refresh();
    }

    @Override
    protected boolean isButterKnifeEnabled() {
        return true;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    public void openOrderDetail(String id) {
        Intent intent = new Intent(getContext(), ShopOrderDetailActivity.class);
        intent.putExtra("orderID", id);
        // The detail screen gets this tab's status along with the order id.
        intent.putExtra("status", status);
        startActivity(intent);
    }

    @Override
    public void cancelOrder(int position, String orderID) {
        BaseDialog baseDialog = new BaseDialog(getContext(), R.layout.layout_base_dialog, true);
        TextView tvTitle = (TextView) baseDialog.getView(R.id.tv_title);
        tvTitle.setText("确认取消订单？");
        Button btSure = (Button) baseDialog.getView(R.id.bt_sure);
        btSure.setText("确定");
        Button btCancel = (Button) baseDialog.getView(R.id.bt_cancel);
        btCancel.setText("取消");
        btSure.setOnClickListener(v -> {
            // Cancel and delete both go through submitOrderReview and differ only in the last
            // argument, 1 here for cancel; showOrderResult reads a type with the same convention
            // to pick its toast.
            presenter.submitOrderReview(position, MyApplication.userId, orderID, 1);
            baseDialog.dismissDialog();
        });
        btCancel.setOnClickListener(view -> {
            baseDialog.dismissDialog();
        });
        baseDialog.showDialog();
    }

    @Override
    public void deleteOrder(int position, String orderID) {
        BaseDialog baseDialog = new BaseDialog(getContext(), R.layout.layout_base_dialog, true);
        TextView tvTitle = (TextView) baseDialog.getView(R.id.tv_title);
        tvTitle.setText("确认删除订单？");
        Button btSure = (Button) baseDialog.getView(R.id.bt_sure);
        btSure.setText("确定");
        Button btCancel = (Button) baseDialog.getView(R.id.bt_cancel);
        btCancel.setText("取消");
        btSure.setOnClickListener(v -> {
            // 0 marks a delete.
            presenter.submitOrderReview(position, MyApplication.userId, orderID, 0);
            baseDialog.dismissDialog();
        });
        btCancel.setOnClickListener(view -> {
            baseDialog.dismissDialog();
        });
        baseDialog.showDialog();
    }

    @Override
    public void confirmReceipt(String orderID, int position) {
        BaseDialog baseDialog = new BaseDialog(getContext(), R.layout.layout_base_dialog, true);
        TextView tvTitle = (TextView) baseDialog.getView(R.id.tv_title);
        tvTitle.setText("是否确认收货？");
        Button btSure = (Button) baseDialog.getView(R.id.bt_sure);
        btSure.setText("确定");
        Button btCancel = (Button) baseDialog.getView(R.id.bt_cancel);
        btCancel.setText("取消");
        btSure.setOnClickListener(v -> {
            // Confirming receipt goes through cancelShopOrder with "3" and the row position.
            presenter.cancelShopOrder(orderID, MyApplication.userId, "3", position);
            baseDialog.dismissDialog();
        });
        btCancel.setOnClickListener(view -> {
            baseDialog.dismissDialog();
        });
        baseDialog.showDialog();
    }

    @Override
    public void payOrder(String orderID, String fy) {
        // The pay screen gets the amount string fy, type 1, this tab's status and the order id.
        Intent intent = new Intent(getContext(), PayActivity.class);
        intent.putExtra("currentFy", fy);
        intent.putExtra("type", 1);
        intent.putExtra("status", status);
        intent.putExtra("orderID", orderID);
        startActivity(intent);
    }

    @Override
    protected void onEventReceived(EventMessage event) {
        // Code 210 reloads only the tab whose status equals the string form of the event data;
        // code 216 reloads every tab.
        if (event.getCode() == 210) {
            if (status.equals(event.getData().toString())) {
                recyclerview.refresh();
            }
        }
        if (event.getCode() == 216) {
            recyclerview.refresh();
        }
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        // Only the empty-status instance reacts, and it clears the flag after starting its refresh
        // so each change causes one reload.
        boolean isNeedRefresh = SpUtils.getBoolean("is_need_shop_ordrer_homer_efresh");
        if (status.equals("") && isNeedRefresh) {
            recyclerview.refresh();
            SpUtils.putBoolean("is_need_shop_ordrer_homer_efresh", false);
        }
    }

    @Override
    protected MvpView getMvpView() {
        return this;
    }

    @Override
    public void showOrderList(ShopOrderList data) {
        // Refresh replaces the rows; load-more appends and only then advances page, so a failed
        // load-more leaves page unchanged and the next attempt asks for the same page.
        if (loadMode == 0) {
            adapter.setData(data.getList());
            recyclerview.refreshComplete();
        } else {
            page++;
            adapter.addData(data.getList());
            recyclerview.loadMoreComplete();
        }
        // A null or empty page disables further load-more.
        if (data.getList() == null || data.getList().size() == 0) {
            recyclerview.setNoMore(true);
        }
    }

    @Override
    public void showOrderResult(int position, int type) {
        ToastUtils.show(getContext(), type == 1 ? "取消成功" : "删除成功", 1000);
        // The row is removed locally without a reload; other tabs are asked to reload through the
        // flag unless this is the empty-status tab itself.
        adapter.removeItemAtIndex(position);
        if (!status.equals("")) {
            SpUtils.putBoolean("is_need_shop_ordrer_homer_efresh", true);
        }
    }

    @Override
    public void onReceiveSuccess(int position) {
        ToastUtils.show(getContext(), "确认收货成功", 1000);
        // A confirmed receipt reloads the whole list instead of updating the row at position.
        recyclerview.refresh();
        if (!status.equals("")) {
            SpUtils.putBoolean("is_need_shop_ordrer_homer_efresh", true);
        }
    }

    @Override
    public void showError(int code, String msg) {
        // Stops whichever indicator loadMode says is running, so a failed request doesn't leave it
        // spinning.
        if (loadMode == 0) {
            recyclerview.refreshComplete();
        } else {
            recyclerview.loadMoreComplete();
        }
        ToastUtils.show(getContext(), msg, 1000);
    }
}
