/*
 * Shows the current user's coupon transfer records as a paged list with sticky headers. initView
 * wires the list, then refresh() starts a load of page 1. Pull-to-refresh reloads page 1, and
 * load-more asks the presenter for the next page. showTransferCoupon and onFailure serve both
 * kinds of request, so loadMode tells them whether to replace or append and which completion call
 * ends the indicator. A page that comes back empty turns off further load-more.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import contract.TransferCouponContract;
import base.MvpView;
import event.EventMessage;
import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.TransferCoupon;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.TransferCouponPresenter;
import pj.calvafen.yuefushihua.ui.adapter.TransferCouponAdapter;
import pj.calvafen.yuefushihua.ui.view.expand.StickyRecyclerHeadersDecoration;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.ToastUtils;

public class TransferCouponRecordActivity extends MvpActivity<TransferCouponPresenter> implements TransferCouponContract.View2 {
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    /**
     * Built with the user id; the sticky header decoration also draws its headers from it.
     */
    private TransferCouponAdapter adapter;
    /**
     * Number of the last page requested, starting at 1.
     */
    private int page = 1;
    /**
     * Records asked for per page.
     */
    private int pageSize = 10;
    // 0 when refreshing, 1 when loading more
    private int loadMode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_transfer_coupon_record;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.theme_color).init();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(manager);
        adapter = new TransferCouponAdapter(this, MyApplication.userId);
        recyclerview.setAdapter(adapter);
        // The rl_empty view is shown while the adapter has no items.
        recyclerview.setEmptyView(findViewById(R.id.rl_empty));
        // Tapping the empty view calls refresh() again, the same call that starts the first load.
        findViewById(R.id.rl_empty).setOnClickListener(this::onEmptyRetry);

        StickyRecyclerHeadersDecoration decoration = new StickyRecyclerHeadersDecoration(adapter);
        recyclerview.addItemDecoration(decoration);
        // Add Adapter Listener for changes
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Cached sticky headers are dropped on each data change so they are recomputed for
                // the new list.
                decoration.invalidateHeaders();
            }
        });
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // onRefresh starts again from page 1 and marks the load as a refresh, so the
                // result replaces the list.
                page = 1;
                loadMode = 0;
                presenter.loadTransferCoupon(MyApplication.userId, page, pageSize);

            }

            @Override
            public void onLoadMore() {
                loadMode = 1;
                // onLoadMore advances page before the request, e.g. from 1 to 2, and marks the result
                // to be appended.
                presenter.loadTransferCoupon(MyApplication.userId, ++page, pageSize);
            }
        });
        // Set before refresh() so the first load is handled as a refresh.
        loadMode = 0;
        recyclerview.refresh();

    }

    @Override
    public void onFailure(int code, String msg) {
        // loadMode picks which of refreshComplete() or loadMoreComplete() ends the pending load. It
        // must match the request that was sent.
        if (loadMode == 0) {
            recyclerview.refreshComplete();
        } else {
            // Undoes the ++page of the failed load-more, e.g. 3 back to 2, so the next load-more
            // asks for page 3 again.
            page--;
            recyclerview.loadMoreComplete();
        }
        ToastUtils.show(this, msg, 1000);
    }

    @Override
    public void showTransferCoupon(TransferCoupon coupon) {
        if (loadMode == 0) {
            // A refresh replaces the adapter data; a load-more appends to it.
            adapter.setData(coupon.getList());
            recyclerview.refreshComplete();
        } else {
            adapter.addData(coupon.getList());
            recyclerview.loadMoreComplete();
        }
        // A null or empty page, from refresh or load-more, calls setNoMore(true) to stop further
        // load-more.
        if (coupon.getList() == null || coupon.getList().size() == 0) {
            recyclerview.setNoMore(true);
        }
    }
    /**
     * Only calls refresh(); onRefresh then resets page and loadMode.
     */
    private void onEmptyRetry(View v) {
        recyclerview.refresh();
    }

    @Override
    public void handleEvent(EventMessage event) {

    }

    @Override
    public boolean needsEventBus() {
        // Returns false; handleEvent is empty.
        return false;
    }

    @Override
    public boolean needsButterKnife() {
        return true;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        ActivityStack.getInstance().finishTop();
    }

    @Override
    public MvpView getView() {
        return this;
    }
}
