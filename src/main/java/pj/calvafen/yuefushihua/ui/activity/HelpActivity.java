/*
 * Shows a paged vertical list of help entries. initView wires the list and requests page 1
 * directly from the presenter. Pull-to-refresh and scroll-to-end go through the loading listener,
 * which sets page and loadType before calling loadHelpPage. The presenter answers through
 * showHelpList, which replaces or appends according to loadType, or through showError, which
 * closes the matching indicator and rolls back a failed load-more.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import contract.HelpContract;

import event.EventMessage;

import base.MvpView;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Help;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.HelpPresenter;
import pj.calvafen.yuefushihua.ui.adapter.HelpAdapter;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.ToastUtils;

public class HelpActivity extends MvpActivity<HelpPresenter> implements HelpContract.HelpView {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerview;
    private HelpAdapter adapter;
    private int page = 1;
    private int pageSize = 10;
    /**
     * 0 means refresh, 1 means load-more; it starts at 0, so the first direct load replaces the
     * list.
     */
    private int loadType;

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
        return R.layout.activity_help;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.theme_color)
                .init();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        adapter = new HelpAdapter(this);
        recyclerview.setAdapter(adapter);
        recyclerview.setEmptyView(findViewById(R.id.rl_empty));
        findViewById(R.id.rl_empty).setOnClickListener(v -> onEmptyClick(v));

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadType = 0;
                presenter.loadHelpPage(page, pageSize);
            }

            @Override
            public void onLoadMore() {
                loadType = 1;
                page++;
                presenter.loadHelpPage(page, pageSize);

            }
        });
        // Unlike a refresh() call, this does not run onRefresh; page is still 1 and loadType still
        // 0 from their initial values.
        presenter.loadHelpPage(page, pageSize);
    }

    @Override
    public void handleEvent(EventMessage event) {

    }

    @Override
    protected MvpView getView() {
        return this;
    }

    @Override
    public void showError(int code, String msg) {
        if (loadType == 0) {
            recyclerview.refreshComplete();
        } else {
            // Example: after page 3 fails, page returns to 2, so the next load-more requests page
            // 3 again.
            page--;
            recyclerview.loadMoreComplete();
        }
        ToastUtils.show(this, msg, 1000);
    }

    @Override
    public void showHelpList(Help entity) {
        if (loadType == 0) {
            adapter.setData(entity.getList());
            recyclerview.refreshComplete();
        } else {
            adapter.addData(entity.getList());
            recyclerview.loadMoreComplete();
        }
        // Null or empty results stop further load-more.
        if (entity.getList() == null || entity.getList().size() == 0) {
            recyclerview.setNoMore(true);
        }
    }

    private void onEmptyClick(View v) {
        // Tapping the empty view reloads from page 1 through onRefresh.
        recyclerview.refresh();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        ActivityStack.getInstance().finishTop();
    }
}
