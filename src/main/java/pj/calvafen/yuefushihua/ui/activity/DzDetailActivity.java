/*
 * Shows a paged list of 金豆 or 悦豆 detail records. initView reads the "douzi_type" extra, sets the
 * title and builds the list, whose refresh and load-more listeners ask the presenter for one page
 * of records for MyApplication.userId. They call submitDz for "jd_detail" and queryDz otherwise.
 * Results come back through showDzDetail, which replaces or appends items, and failures come back
 * through onFailure. The page and loadMode fields are shared between the request side and these
 * callbacks, so each callback knows which kind of load it is finishing.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import base.MvpView;
import event.EventMessage;

import contract.DzDetailContract;

import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.DzDetail;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.DzDetailPresenter;
import pj.calvafen.yuefushihua.ui.adapter.DzDetailAdapter;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.ToastUtils;

/***
 * 金豆和悦豆明细
 */
public class DzDetailActivity extends MvpActivity<DzDetailPresenter> implements DzDetailContract.View2 {

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private DzDetailAdapter adapter;
    /**
     * page is the 1-based page number and pageSize is fixed at 10. loadMode is 0 for a refresh,
     * which replaces the list, and 1 for load more, which appends to it.
     */
    private int page = 1, pageSize = 10, loadMode;
    /**
     * Holds the "douzi_type" extra; "jd_detail" selects the 金豆 requests and any other value
     * selects the 悦豆 ones.
     */
    private String detailType;

    @Override
    public boolean needsEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jddetail;
    }

    @Override
    public boolean needsButterKnife() {
        return true;
    }

    @Override
    public void initData() {

    }

    private void initRecyclerView() {
        LinearLayoutManager lm = new LinearLayoutManager(this);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(lm);
        adapter = new DzDetailAdapter(this);
        recyclerview.setAdapter(adapter);
        // The list shows rl_empty while it has no items, and tapping that view starts a fresh
        // refresh.
        recyclerview.setEmptyView(findViewById(R.id.rl_empty));
        findViewById(R.id.rl_empty).setOnClickListener(this::onEmptyClicked);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1 and sets loadMode to 0, so the answer replaces the
                // items instead of being appended.
                page = 1;
                loadMode = 0;
                if (detailType.equals("jd_detail")) {
                    presenter.submitDz(page, pageSize, MyApplication.userId);
                } else {
                    presenter.queryDz(page, pageSize, MyApplication.userId);
                }

            }

            @Override
            public void onLoadMore() {
                loadMode = 1;
                // The page number is advanced before the request. For example, after pages 1 and 2
                // are shown, load more asks for page 3; if that fails, onFailure steps it back to
                // 2.
                page++;
                if (detailType.equals("jd_detail")) {
                    presenter.submitDz(page, pageSize, MyApplication.userId);
                } else {
                    presenter.queryDz(page, pageSize, MyApplication.userId);
                }

            }
        });
        // loadMode is set before refresh() so the first answer is treated as a replacement, and
        // refresh() starts that first load through the listener set just above.
        loadMode = 0;
        recyclerview.refresh();
    }

    @Override
    public void showDzDetail(DzDetail dzDetail) {
        // loadMode still holds the value set by the request that produced this result.
        if (loadMode == 0) {
            adapter.setItems(dzDetail.getList());
            recyclerview.refreshComplete();
        } else {
            adapter.addItems(dzDetail.getList());
            recyclerview.loadMoreComplete();
        }
        // A missing or empty page marks the list as having no more data. A page holding items,
        // even fewer than 10, leaves load more available.
        if (dzDetail.getList() == null || dzDetail.getList().size() == 0) {
            recyclerview.setNoMore(true);
        }
    }

    /**
     * 接口调用失败的回调
     */
    @Override
    public void onFailure(int errorCode, String alertContent) {
        if (loadMode == 0)
            recyclerview.refreshComplete();
        else {
            // The failed page was never shown, so the next load more asks for it again.
            page--;
            recyclerview.loadMoreComplete();
        }
        ToastUtils.show(this, alertContent, 1000);
    }

    @Override
    public void handleEvent(EventMessage eventMessage) {

    }

    @Override
    public void initView() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.theme_color).init();
        detailType = getIntent().getStringExtra("douzi_type");
        if (detailType.equals("jd_detail")) {
            tvTitle.setText("金豆明细");
        } else {
            tvTitle.setText("悦豆明细");
        }
        initRecyclerView();
    }

    /**
     * Passed as a method reference to the empty view's click listener.
     */
    private void onEmptyClicked(View view) {
        recyclerview.refresh();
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
