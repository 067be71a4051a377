/*
 * Shows a two-column, paged grid of goods. The grid is reloaded from page one on pull-to-refresh
 * or a new search keyword, and extended on load more. Filter values are read from the fragment
 * arguments once the view is ready, and every request goes through the presenter with the current
 * page, size, keyword and filters. The presenter answers through showGoodsList or onFailure, and
 * the shared loadMode field tells those callbacks whether to replace or append and which
 * XRecyclerView state to end. When the host is SerachMallActivity, the fragment also receives
 * search text from it.
 */
package pj.calvafen.yuefushihua.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import contract.GoodsListContract;

import base.MvpView;

import event.EventMessage;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.GoodsList;
import pj.calvafen.yuefushihua.mvp.frame.MvpFragment;
import pj.calvafen.yuefushihua.mvp.presenter.GoodsListPresenter;
import pj.calvafen.yuefushihua.ui.activity.ProductDetailActivity;
import pj.calvafen.yuefushihua.ui.activity.SerachMallActivity;
import pj.calvafen.yuefushihua.ui.adapter.GoodAdapter;
import pj.calvafen.yuefushihua.utils.ToastUtils;

@SuppressLint("ValidFragment")
public class GoodsListFragment extends MvpFragment<GoodsListPresenter> implements GoodsListContract.View, GoodAdapter.OnGoodClickListener, SerachMallActivity.SearchListener {

    @BindView(R.id.rv_goods)
    XRecyclerView rvGoods;
    private GoodAdapter goodsAdapter;
    /**
     * Empty until a search arrives; sent with every request.
     */
    private String searchKeyword = "";
    private String goodType = "";
    private String recommend = "";
    private String onSale = "";
    private String banner = "";
    /**
     * 0 means the pending request replaces the list (refresh), 1 means it appends (load more).
     */
    private int loadMode;
    /**
     * Number of the page last requested; pre-incremented on load more and stepped back on failure.
     */
    private int page = 1;
    private int pageSize = 10;

    @Override
    protected MvpView getMvpView() {
        return this;
    }

    @Override
    protected void updateUserState() {
        if (getActivity() instanceof SerachMallActivity) {
            ((SerachMallActivity) getActivity()).setSearchListener(this);
        }
        if (getArguments() != null) {
            // Bundle.getString returns null for a missing key, so an absent argument replaces the
            // empty default with null.
            goodType = getArguments().getString("goodType");
            recommend = getArguments().getString("recommend");
            onSale = getArguments().getString("onsale");
            banner = getArguments().getString("banner");
        }
        LinearLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvGoods.setLayoutManager(layoutManager);
        goodsAdapter = new GoodAdapter(getContext());
        rvGoods.setAdapter(goodsAdapter);
        goodsAdapter.setOnGoodClickListener(this);
        rvGoods.setLoadingListener(new XRecyclerView.LoadingListener() {
            // pull to refresh: restart from the first page
            @Override
            public void onRefresh() {
                page = 1;
                loadMode = 0;
                presenter.loadGoods(page, pageSize, searchKeyword, goodType, recommend, onSale, banner);
            }

            // load more: request the next page
            @Override
            public void onLoadMore() {
                loadMode = 1;
                // Pre-increment: after page 3 is shown, load more asks for page 4; if that fails,
                // onFailure sets page back to 3, so the next attempt asks for 4 again.
                presenter.loadGoods(++page, pageSize, searchKeyword, goodType, recommend, onSale, banner);
            }
        });
        loadMode = 0;
        // refresh() runs the listener's onRefresh, so the first page is fetched as soon as the
        // view is set up.
        rvGoods.refresh();
    }

    @Override
    public void onGoodClick(int goodId) {
        Intent intent = new Intent(getContext(), ProductDetailActivity.class);
        intent.putExtra("productId", goodId);
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goodslist;
    }

    @Override
    protected void initViews() {

    }

    @Override
    public void showGoodsList(GoodsList goodsList) {
        if (loadMode == 0) {
            goodsAdapter.setItems(goodsList.getList());
            rvGoods.refreshComplete();
        } else {
            goodsAdapter.addItems(goodsList.getList());
            rvGoods.loadMoreComplete();
        }
        // An empty or null page ends paging by disabling further load more.
        if (goodsList.getList() == null || goodsList.getList().size() == 0) {
            rvGoods.setNoMore(true);
        }
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onSearch(String searchText) {
        searchKeyword = searchText;
        // Going through refresh resets page to 1 and replaces the list with results for the new
        // keyword.
        rvGoods.refresh();
    }

    @Override
    protected boolean isButterKnifeEnabled() {
        return true;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEventReceived(EventMessage message) {

    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    public void onFailure(int error, String message) {
        if (loadMode == 0) {
            rvGoods.refreshComplete();
        } else {
            page--;
            rvGoods.loadMoreComplete();
        }
        ToastUtils.show(getContext(), message, 1000);
    }
}
