/*
 * Shows a paged promotions list with pull-to-refresh and load-more, plus like and share actions.
 * Both paging paths call the presenter, and loadMode records which one is in flight so
 * showPromotions and showError know whether to replace or append items and which spinner to stop.
 * Like and share show a loading view until the presenter reports success; the list is then
 * refreshed and scrolled back to the tapped row.
 */
package pj.calvafen.yuefushihua.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import contract.PromotionContract;

import base.MvpView;

import event.EventMessage;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.PromotionList;
import pj.calvafen.yuefushihua.mvp.frame.MvpFragment;
import pj.calvafen.yuefushihua.mvp.presenter.PromotionPresenter2;
import pj.calvafen.yuefushihua.ui.activity.PromotionDetailActivity;
import pj.calvafen.yuefushihua.ui.adapter.PromotionListAdapter;
import pj.calvafen.yuefushihua.utils.ToastUtils;

/**
 * 优惠
 */
public class DbIcon3Fragment extends MvpFragment<PromotionPresenter2> implements PromotionContract.View2, PromotionListAdapter.PromotionListener {
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    private PromotionListAdapter promotionAdapter;
    // 0: refresh, 1: load more
    private int loadMode;
    /**
     * Index of the last page loaded successfully, with pages counted from 1.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_db_icon_3;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void updateUserState() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        promotionAdapter = new PromotionListAdapter(getContext());
        recyclerview.setAdapter(promotionAdapter);
        promotionAdapter.setListener(this);

        // The empty view is looked up in the activity's hierarchy, and tapping it retries through
        // onEmptyClick.
        recyclerview.setEmptyView(getActivity().findViewById(R.id.rl_empty));
        getActivity().findViewById(R.id.rl_empty).setOnClickListener(view -> onEmptyClick(view));

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts paging at page 1, and its result replaces the list in
                // showPromotions.
                pageIndex = 1;
                loadMode = 0;
                presenter.loadPromotions(pageIndex, pageSize);
            }

            @Override
            public void onLoadMore() {
                loadMode = 1;
                // The requested page is one past the last one loaded; the index advances on success.
                presenter.loadPromotions(pageIndex + 1, pageSize);
            }
        });
        // refresh() starts the pull-to-refresh path, which runs onRefresh above for the first
        // load.
        loadMode = 0;
        recyclerview.refresh();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.theme_color).init();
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
    protected void onEventReceived(EventMessage eventMessage) {

    }

    @Override
    protected MvpView getMvpView() {
        return this;
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    /**
     * Example with a page size of 10: after the first refresh pageIndex is 1, and a successful
     * load-more of page 2 raises it to 2. A page with no items turns off further load-more.
     */
    @Override
    public void showPromotions(PromotionList promotions) {
        if (loadMode == 0) {
            promotionAdapter.setItems(promotions.getList());
            recyclerview.refreshComplete();
        } else {
            pageIndex++;
            promotionAdapter.addItems(promotions.getList());
            recyclerview.loadMoreComplete();
        }

        if (promotions.getList() == null || promotions.getList().size() == 0) {
            recyclerview.setNoMore(true);
        }
    }

    @Override
    public void onLikeClick(int id, int position) {
        // The second argument picks the action, "1" here for like and "2" in onShareClick;
        // position is passed through and comes back in onLikeSuccess or onShareSuccess.
        presenter.togglePromotion(id + "", "1", position);
        showLoadingView();
    }

    @Override
    public void onDetailClick(int id) {
        Intent intent = new Intent(getContext(), PromotionDetailActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    @Override
    public void onShareClick(int id, int position) {
        presenter.togglePromotion(id + "", "2", position);
        showLoadingView();
    }

    @Override
    public void onLikeSuccess(int position) {
        hideLoadingView();
        ToastUtils.show(getContext(), "点赞成功", 1000);
        // The whole list is reloaded from page 1 to show updated counts, then scrolled back to the
        // row that was tapped.
        recyclerview.refresh();
        recyclerview.scrollToPosition(position);
    }

    @Override
    public void onShareSuccess(int position) {
        hideLoadingView();
        ToastUtils.show(getContext(), "分享成功", 1000);
        recyclerview.refresh();
        recyclerview.scrollToPosition(position);
    }

    @Override
    public void showError(int code, String message) {
        // Only the spinner for the request type in flight is stopped; pageIndex is left unchanged,
        // so a retried load-more asks for the same page.
        if (loadMode == 0) {
            recyclerview.refreshComplete();
        } else {
            recyclerview.loadMoreComplete();
        }
        ToastUtils.show(getContext(), message, 1000);
    }

    private void onEmptyClick(View view) {
        recyclerview.refresh();
    }
}
