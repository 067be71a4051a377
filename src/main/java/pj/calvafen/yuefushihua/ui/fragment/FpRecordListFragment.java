/*
 * Shows a paged invoice list for one order and tab, taken from the arguments "orderID" and
 * "index". updateUserState builds the list and its adapter, then starts a refresh. That refresh
 * and later load-more calls go through presenter.loadInvoices with MyApplication.userId and the
 * current page. loadMode records which kind of request is pending, so showInvoices replaces or
 * appends and onFailure can undo a page step. Tapping an invoice opens FpDetailActivity.
 */
package pj.calvafen.yuefushihua.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import contract.InvoiceContract;

import base.MvpView;

import event.EventMessage;

import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.InvoiceList;
import pj.calvafen.yuefushihua.mvp.frame.MvpFragment;
import pj.calvafen.yuefushihua.mvp.presenter.InvoicePresenter;
import pj.calvafen.yuefushihua.ui.activity.FpDetailActivity;
import pj.calvafen.yuefushihua.ui.adapter.InvoiceAdapter;
import pj.calvafen.yuefushihua.utils.ToastUtils;

public class FpRecordListFragment extends MvpFragment<InvoicePresenter> implements InvoiceContract.View2, InvoiceAdapter.OnInvoiceActionListener {
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;

    private InvoiceAdapter adapter;
    /**
     * pageIndex is 1-based and reset to 1 on refresh; pageSize is sent with each request.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    // 0 = refresh, 1 = load more
    private int loadMode;
    private String orderId = "";
    private String tabIndex = "";

    /**
     * The "id" extra receives the type argument and "orderID" receives the id argument, in that
     * order.
     */
    @Override
    public void onInvoiceAction(String type, String id) {
        Intent intent = new Intent(getContext(), FpDetailActivity.class);
        intent.putExtra("id", type);
        intent.putExtra("orderID", id);
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fp_record_list;
    }

    @Override
    protected boolean isButterKnifeEnabled() {
        return true;
    }

    @Override
    protected MvpView getMvpView() {
        return this;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void initViews() {

    }

    @Override
    public void showInvoices(InvoiceList invoiceList) {
        // A refresh replaces the items and a load-more appends them, with the matching completion
        // call to end the spinner.
        if (loadMode == 0) {
            adapter.setItems(invoiceList.getList());
            recyclerview.refreshComplete();
        } else {
            adapter.addItems(invoiceList.getList());
            recyclerview.loadMoreComplete();
        }
        // A null or empty page ends paging: load more stops firing.
        if (invoiceList.getList() == null || invoiceList.getList().size() == 0) {
            recyclerview.setNoMore(true);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (loadMode == 0) {
            recyclerview.refreshComplete();
        } else {
            recyclerview.loadMoreComplete();
            // Undoes the ++pageIndex from onLoadMore, so when page 2 fails the index returns to 1
            // and the next load more asks for page 2 again.
            pageIndex--;
        }
        ToastUtils.showToast(getContext(), msg, 1000);
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    protected void onEventReceived(EventMessage event) {

    }

    @Override
    protected void updateUserState() {
        // Arguments must be set; a missing key just gives null for orderId or tabIndex, which is
        // then passed to the presenter.
        tabIndex = getArguments().getString("index");
        orderId=getArguments().getString("orderID");

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        adapter = new InvoiceAdapter(getContext());
        recyclerview.setAdapter(adapter);
        adapter.setOnInvoiceActionListener(this);
        // The empty view is found in this fragment's rootView; tapping it retries by refreshing.
        recyclerview.setEmptyView(rootView.findViewById(R.id.rl_empty));
        rootView.findViewById(R.id.rl_empty).setOnClickListener(this::onEmptyRetry);

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                loadMode = 0;
                presenter.loadInvoices(MyApplication.userId, orderId,tabIndex,pageIndex, pageSize);
            }

            @Override
            public void onLoadMore() {
                loadMode = 1;
                presenter.loadInvoices(MyApplication.userId, orderId,tabIndex,++pageIndex, pageSize);
            }
        });
        // refresh() fires onRefresh on the listener set above, so the first page loads with
        // loadMode 0 and pageIndex 1.
        loadMode = 0;
        recyclerview.refresh();
    }

    private void onEmptyRetry(View view) {
        recyclerview.refresh();
    }
}
