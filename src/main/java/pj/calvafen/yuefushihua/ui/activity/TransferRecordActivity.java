/*
 * Lists transfer records for the current user page by page, passing the counterpart id from the
 * "toUserID" extra with each request. XRecyclerView's pull-to-refresh and load-more callbacks set
 * page and loadMode, then call the presenter. showRecordList or onFailure uses loadMode to decide
 * whether to replace or append the list and which spinner to stop. Tapping a record opens
 * TransferDetailActivity with its ID, and tapping the empty view refreshes again.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import base.MvpView;

import contract.TransferRecordContract;

import event.EventMessage;

import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.TransferRecordList;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.TransferRecordPresenter;
import pj.calvafen.yuefushihua.ui.adapter.TransferRecordAdapter;
import pj.calvafen.yuefushihua.ui.view.expand.StickyRecyclerHeadersDecoration;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.ToastUtils;

public class TransferRecordActivity extends MvpActivity<TransferRecordPresenter> implements TransferRecordContract.View2, TransferRecordAdapter.OnRecordClickListener {

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    // loadMode: 0 = refresh, 1 = load more
    private int page = 1, pageSize = 10, loadMode;
    private TransferRecordAdapter adapter;
    /**
     * Counterpart id read from the intent and passed unchanged with every request.
     */
    private String toUserId = "";

    @Override
    public MvpView getView() {
        return this;
    }

    @Override
    public boolean needsEventBus() {
        return false;
    }

    @Override
    public boolean needsButterKnife() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_transferrecord;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.theme_color)
                .init();
        toUserId = getIntent().getStringExtra("toUserID");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        adapter = new TransferRecordAdapter(this, MyApplication.userId);
        recyclerview.setAdapter(adapter);
        adapter.setListener(this);
        // The rl_empty view is shown by the list when it has no items, and tapping it retries the
        // load.
        recyclerview.setEmptyView(findViewById(R.id.rl_empty));
        findViewById(R.id.rl_empty).setOnClickListener(this::onEmptyClick);
        // Sticky headers cache their views, so they are rebuilt whenever the adapter reports a
        // full data change.
        final StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(adapter);
        recyclerview.addItemDecoration(headersDecor);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                headersDecor.invalidateHeaders();
            }
        });
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1 and marks the reply as one that replaces the list.
                page = 1;
                loadMode = 0;
                presenter.loadTransferRecords(MyApplication.userId, page, pageSize, toUserId);
            }

            @Override
            public void onLoadMore() {
                loadMode = 1;
                // Pre-increment: from page 2 this requests page 3. If that fails, onFailure steps
                // page back so the next load-more asks for page 3 again.
                presenter.loadTransferRecords(MyApplication.userId, ++page, pageSize, toUserId);
            }
        });
        loadMode = 0;
        // Starts the first load through the refresh path, so onRefresh sends the page-1 request.
        recyclerview.refresh();
    }

    @Override
    public void initData() {

    }

    @Override
    public void handleEvent(EventMessage eventMessage) {

    }

    @Override
    public void onFailure(int code, String msg) {
        // Stops only the spinner for the mode in progress.
        if (loadMode == 0)
            recyclerview.refreshComplete();
        else {
            // Rolls back the page that onLoadMore advanced.
            page--;
            recyclerview.loadMoreComplete();
        }
        ToastUtils.show(this, msg, 1000);
    }

    @Override
    public void showRecordList(TransferRecordList transferRecordList) {
        if (loadMode == 0) {
            adapter.setList(transferRecordList.getList());
            recyclerview.refreshComplete();
        } else {
            adapter.addList(transferRecordList.getList());
            recyclerview.loadMoreComplete();
        }
        // A null or empty page tells the list there is nothing more to load. This also applies
        // after a refresh.
        if (transferRecordList.getList() == null || transferRecordList.getList().size() == 0) recyclerview.setNoMore(true);
    }

    @Override
    public void onRecordClick(TransferRecordList.ListBean event) {
        Intent intent = new Intent(this, TransferDetailActivity.class);
        // The record's ID is passed as a String in "id", the extra that TransferDetailActivity
        // reads.
        intent.putExtra("id",""+event.getID());
        startActivity(intent);
    }

    private void onEmptyClick(View view) {
        // Retries from page 1 by running the refresh path again.
        recyclerview.refresh();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        ActivityStack.getInstance().finishTop();
    }
}
