/*
 * Shows the user's invite history as a paged list. A pull refresh or a load-more gesture asks the
 * presenter for one page for MyApplication.userId, and the presenter answers through
 * onHistoryLoaded or onError. The page counter and loadMoreFlag are set just before each request
 * and read in the callback. They tell the callback whether to replace or append the rows and which
 * spinner to stop. Both callbacks use the adapter that initView creates.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import contract.InviteHistoryContract;

import base.MvpView;

import event.EventMessage;

import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.InviteHistory;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.InviteHistoryPresenter;
import pj.calvafen.yuefushihua.ui.adapter.InviteHistoryAdapter;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.ToastUtils;

public class InviteHistoryActivity extends MvpActivity<InviteHistoryPresenter> implements InviteHistoryContract.View2{

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerview;


    private InviteHistoryAdapter adapter;
    /**
     * page counts from 1, and pageSize is sent unchanged with every request.
     */
    private int page=1,pageSize=10;
    private int loadMoreFlag;//0下拉刷新；1加载更多

    @Override
    public void onError(int code, String msg){
        // A failed load-more rolls the page number back. For example, after page 2 has loaded,
        // load-more requests page 3; if that fails, page returns to 2, so the next attempt asks
        // for page 3 again.
        if(loadMoreFlag==0){
            recyclerview.refreshComplete();
        } else {
            recyclerview.loadMoreComplete();
            page--;
        }
        ToastUtils.show(this,msg,1000);
    }

    @Override
    public void onHistoryLoaded(InviteHistory histories){
        if(loadMoreFlag==0){//下拉刷新
            adapter.setData(histories.getList());
            recyclerview.refreshComplete();
        } else {
            adapter.addData(histories.getList());
            recyclerview.loadMoreComplete();
        }
        // A null or empty page marks the list as having no more rows, and this also happens when a
        // refresh returns nothing.
        if(histories.getList()==null||histories.getList().size()==0){
            recyclerview.setNoMore(true);
        }
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_history;
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean needsEventBus() {
        return true;
    }

    @Override
    public boolean needsButterKnife() {
        return true;
    }

    @Override
    public void handleEvent(EventMessage event) {}

    @Override
    protected MvpView getView() {
        return this;
    }

    @Override
    public void initView(){
        ImmersionBar.with(this)
                .statusBarColor(R.color.theme_color)
                .fitsSystemWindows(true).init();
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        adapter=new InviteHistoryAdapter(this);
        recyclerview.setAdapter(adapter);
        recyclerview.setEmptyView(findViewById(R.id.rl_empty));
        findViewById(R.id.rl_empty).setOnClickListener(view -> onEmptyViewClick(view));
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1, and its result replaces the whole list in
                // onHistoryLoaded.
                page=1;
                loadMoreFlag=0;
                presenter.loadInviteHistory(MyApplication.userId,page,pageSize);
            }

            @Override
            public void onLoadMore() {
                loadMoreFlag=1;
                // The pre-increment both sends the next page number and keeps it, which is why
                // onError undoes it when a load-more fails.
                presenter.loadInviteHistory(MyApplication.userId,++page,pageSize);
            }
        });
        // The listener is set just above, so refresh() can reach onRefresh and issue the first
        // request with the flag already marking it as a refresh.
        loadMoreFlag=0;
        recyclerview.refresh();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.iv_back:
                ActivityStack.getInstance().finishTop();
                break;
        }
    }
    private void onEmptyViewClick(View view) {
        recyclerview.refresh();
    }
}
