/*
 * Lists the user's saved goods in a two-column grid with pull-to-refresh and load-more, and opens
 * a product's detail screen when a good is tapped. The loading listener asks GoodsListPresenter2
 * for a page. showGoods or onFailure then use loadState to decide whether to replace or append the
 * items and which indicator to end. An event with code 211 triggers a reload from page 1.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import contract.GoodsListContract;

import base.MvpView;

import event.EventMessage;

import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.GoodsList;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.GoodsListPresenter2;
import pj.calvafen.yuefushihua.ui.adapter.GoodAdapter;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.ToastUtils;

/**
 * 我的收藏
 */
public class MyCollectShopActivity extends MvpActivity<GoodsListPresenter2> implements GoodsListContract.View2, GoodAdapter.OnGoodClickListener {
    @BindView(R.id.rv_goods)
    XRecyclerView rvGoods;
    private GoodAdapter goodsAdapter;

    /**
     * Page currently requested. Load-more advances it before sending the request and onFailure
     * steps it back. Example: after a refresh page is 1 and load-more asks for 2; if that fails
     * page returns to 1, so the next load-more asks for 2 again.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * 0 for a refresh and 1 for a load-more; it is set before each request so the result callbacks
     * know what to do.
     */
    private int loadState;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mycollectshop;
    }

    @Override
    public void initData() {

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
    public void handleEvent(EventMessage msg) {
        if (msg.getCode() == 211) {
            rvGoods.refresh();
        }
    }

    @Override
    public void showGoods(GoodsList list) {
        if (loadState == 0) {
            goodsAdapter.setItems(list.getList());
            rvGoods.refreshComplete();
        } else {
            goodsAdapter.addItems(list.getList());
            rvGoods.loadMoreComplete();
        }
        // A page with no items turns further load-more off, whether it came from a refresh or a
        // load-more.
        if (list.getList() == null || list.getList().size() == 0) {
            rvGoods.setNoMore(true);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (loadState == 0) {
            rvGoods.refreshComplete();
        } else {
            page--;
            rvGoods.loadMoreComplete();
        }
        ToastUtils.show(this, msg, 1000);
    }

    @Override
    public void initView() {
        // GridLayoutManager extends LinearLayoutManager, so it can be held in that type; the grid
        // has two columns.
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvGoods.setLayoutManager(layoutManager);
        goodsAdapter = new GoodAdapter(this);
        rvGoods.setAdapter(goodsAdapter);
        goodsAdapter.setOnGoodClickListener(this);
        rvGoods.setEmptyView(findViewById(R.id.rl_empty));
        findViewById(R.id.rl_empty).setOnClickListener(this::onEmptyRetry);
        rvGoods.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadState = 0;
                presenter.loadGoodsList(MyApplication.userId, page, pageSize);
            }

            @Override
            public void onLoadMore() {
                loadState = 1;
                presenter.loadGoodsList(MyApplication.userId, ++page, pageSize);
            }
        });
        // Triggers onRefresh at the end of setup, so the first page is requested as soon as the
        // view is ready.
        loadState = 0;
        rvGoods.refresh();//自动下拉刷新
    }

    private void onEmptyRetry(View view) {
        rvGoods.refresh();//自动下拉刷新
    }

    @Override
    public void onGoodClick(int id) {
        final Intent intent = new Intent(this, ProductDetailActivity.class);
        intent.putExtra("productId", id);
        startActivity(intent);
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
