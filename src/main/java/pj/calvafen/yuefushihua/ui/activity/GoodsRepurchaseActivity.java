/*
 * Shows a two-column, paged grid of goods searched for one coupon, and opens a product detail
 * screen carrying that coupon when a good is tapped. initView reads the coupon from the intent,
 * wires the list and triggers a refresh. The refresh and load-more callbacks set page and
 * loadType, then call the presenter, which answers through showGoodsList or showError. Both of
 * those read loadType to decide whether to replace or append and which loading indicator to close,
 * so loadType must be set before every request.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import contract.GoodsRepurchaseContract;

import event.EventMessage;

import base.MvpView;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.GoodsList;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.GoodsSearchPresenter;
import pj.calvafen.yuefushihua.ui.adapter.GoodAdapter;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.ToastUtils;

public class GoodsRepurchaseActivity extends MvpActivity<GoodsSearchPresenter> implements GoodsRepurchaseContract.GoodsRepurchaseView, GoodAdapter.OnGoodClickListener {

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerView;
    private GoodAdapter adapter;
    /**
     * 1-based index of the most recently requested page; showError rolls it back when a load-more
     * fails.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * 0 for a refresh, 1 for a load-more; set by the loading callbacks and read by the result
     * callbacks.
     */
    private int loadType;
    private String couponId = "";
    private String couponName = "";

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
        return R.layout.activity_goods_repurchase;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // A missing extra gives null here, replacing the empty-string default; that value goes to
        // both the search and the detail screen.
        couponId = getIntent().getStringExtra("couponId");
        couponName = getIntent().getStringExtra("couponName");
        // Span count 2 gives two items per row; GridLayoutManager extends LinearLayoutManager, so
        // the declared type still accepts setOrientation.
        LinearLayoutManager layoutManager2 = new GridLayoutManager(this, 2);
        layoutManager2.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager2);
        adapter = new GoodAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnGoodClickListener(this);
        recyclerView.setEmptyView(findViewById(R.id.rl_empty));
        findViewById(R.id.rl_empty).setOnClickListener(v -> onEmptyClick(v));

        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadType = 0;

                presenter.searchGoods(page, pageSize, couponId);

            }

            @Override
            public void onLoadMore() {
                loadType = 1;
                // Incremented before the request, so with page 1 shown the next call asks for page
                // 2.
                page++;
                presenter.searchGoods(page, pageSize, couponId);

            }
        });
        loadType = 0;
        // The listener is attached above, so this refresh runs onRefresh and loads page 1 with
        // loadType 0.
        recyclerView.refresh();

    }

    private void onEmptyClick(View v) {
        recyclerView.refresh();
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
            recyclerView.refreshComplete();
        } else {
            // Undoes the increment from onLoadMore: if page 2 fails, page returns to 1 and the
            // next load-more asks for page 2 again.
            page--;
            recyclerView.loadMoreComplete();
        }
        ToastUtils.show(this, msg, 1000);

    }

    @Override
    public void onGoodClick(int id) {
        Intent intent = new Intent(this, ProductDetailActivity.class);
        intent.putExtra("productId", id);
        intent.putExtra("isRepurchase", true);
        intent.putExtra("couponName", couponName);
        intent.putExtra("couponId", couponId);
        startActivity(intent);

    }

    @Override
    public void showGoodsList(GoodsList entity) {
        if (loadType == 0) {
            adapter.setData(entity.getList());
            recyclerView.refreshComplete();
        } else {
            adapter.addData(entity.getList());
            recyclerView.loadMoreComplete();
        }
        // A null or empty page, from a refresh or a load-more, marks the list as having no more
        // items.
        if (entity.getList() == null || entity.getList().size() == 0) {
            recyclerView.setNoMore(true);
        }

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        ActivityStack.getInstance().finishTop();
    }
}
