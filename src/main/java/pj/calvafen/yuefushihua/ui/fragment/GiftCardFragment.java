/*
 * Shows the user's gifts in a two-column paged grid. It loads page 1 each time it resumes, and
 * refresh and load more go through presenter.loadGift with MyApplication.userId. loadMode tells
 * onGiftLoaded whether to replace or append, and onFailure rolls back a failed page step. A gift
 * tap is handed to the host activity through OnGiftSelectedListener when a non-empty source was
 * given; otherwise it opens GiftDetailActivity with the gift as the "gift_detail" extra.
 */
package pj.calvafen.yuefushihua.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import contract.GiftContract;

import base.MvpView;

import event.EventMessage;

import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Gift;
import pj.calvafen.yuefushihua.mvp.frame.MvpFragment;
import pj.calvafen.yuefushihua.mvp.presenter.GiftPresenter;
import pj.calvafen.yuefushihua.ui.activity.GiftDetailActivity;
import pj.calvafen.yuefushihua.ui.adapter.GiftAdapter;
import pj.calvafen.yuefushihua.utils.ToastUtils;

/**
 * The lint suppression covers the extra constructor that takes a source.
 */
@SuppressLint("ValidFragment")
public class GiftCardFragment extends MvpFragment<GiftPresenter> implements GiftContract.GiftView, GiftAdapter.GiftClickListener {
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    private GiftAdapter adapter;
    private int pageIndex = 1;
    private int pageSize = 10;
    // 0 = refresh, 1 = load more
    private int loadMode;
    /**
     * An empty source means browse mode and a non-empty one means selection mode; only the
     * one-argument constructor sets it.
     */
    private String source = "";
    private OnGiftSelectedListener listener;

    public GiftCardFragment() {
    }

    public GiftCardFragment(String source) {
        this.source = source;
    }

    /**
     * Each resume resets to page 1 in refresh mode, so the list is replaced with fresh data.
     */
    @Override
    public void onResume() {
        super.onResume();
        pageIndex = 1;
        loadMode = 0;
        presenter.loadGift(MyApplication.userId, pageIndex, pageSize);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_giftcard;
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
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity is always cast, so any activity holding this fragment must implement
        // OnGiftSelectedListener or attach throws ClassCastException.
        listener = (GiftCardFragment.OnGiftSelectedListener) getActivity();
    }

    @Override
    public void onGiftLoaded(Gift gift) {
        // A refresh replaces the grid, while a load more appends to it.
        if (loadMode == 0) {
            adapter.setItems(gift.getList());
            recyclerview.refreshComplete();
        } else {
            adapter.addItems(gift.getList());
            recyclerview.loadMoreComplete();

        }
        // A null or empty page stops further load-more calls.
        if (gift.getList() == null || gift.getList().size() == 0) {
            recyclerview.setNoMore(true);
        }

    }

    @Override
    public void onFailure(int code, String msg) {
        if (loadMode == 0) {
            recyclerview.refreshComplete();
        } else {
            // Reverses the ++pageIndex of a failed load more, so a retry asks for the same page.
            pageIndex--;
            recyclerview.loadMoreComplete();
        }
        ToastUtils.showToast(getContext(), msg, 1000);
    }

    @Override
    public void onGiftClicked(Gift.ListBean data) {
        // In selection mode the gift goes back to the host activity and no detail screen opens.
        if (!TextUtils.isEmpty(source)) {
            listener.onGiftSelected(data);
        } else {
            Intent intent = new Intent(getContext(), GiftDetailActivity.class);
            intent.putExtra("gift_detail", data);
            startActivity(intent);
        }
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onEventReceived(EventMessage event) {

    }

    @Override
    protected void updateUserState() {
        // GridLayoutManager is a LinearLayoutManager, so the vertical setting applies to a grid of
        // two columns.
        LinearLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        adapter = new GiftAdapter(getContext());
        recyclerview.setAdapter(adapter);
        adapter.setListener(this);
        // The empty view is found in the activity's layout, not in this fragment's own root view;
        // tapping it refreshes.
        recyclerview.setEmptyView(getActivity().findViewById(R.id.rl_empty));
        getActivity().findViewById(R.id.rl_empty).setOnClickListener(this::onEmptyRetry);

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                loadMode = 0;
                presenter.loadGift(MyApplication.userId, pageIndex, pageSize);
            }

            @Override
            public void onLoadMore() {
                loadMode = 1;
                presenter.loadGift(MyApplication.userId, ++pageIndex, pageSize);
            }
        });
        // No refresh is started here; the first data arrives from onResume.
        loadMode = 0;
    }

    @Override
    protected void onUserInvisible() {

    }

    private void onEmptyRetry(View view) {
        recyclerview.refresh();
    }

    @Override
    protected void onUserVisible() {

    }

    /**
     * Implemented by any host activity, which receives the gift tapped in selection mode.
     */
    public interface OnGiftSelectedListener {
        void onGiftSelected(Gift.ListBean gift);
    }
}
