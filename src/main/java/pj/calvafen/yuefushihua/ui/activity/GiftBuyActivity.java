/*
 * Shows a two-column grid of Dict entries loaded once by a fixed key, with pull-to-refresh and
 * load-more turned off. Tapping an entry opens GiftBuyDetailActivity with that Dict as an extra.
 * The presenter's reply replaces the adapter contents, and tapping the empty view asks for the
 * same list again.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import base.MvpView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import contract.DictListContract;

import event.EventMessage;

import java.util.List;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.DictListPresenter;
import pj.calvafen.yuefushihua.ui.adapter.GiftBuyAdapter;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.ToastUtils;

public class GiftBuyActivity extends MvpActivity<DictListPresenter> implements DictListContract.DictListView, GiftBuyAdapter.OnDictClickListener {


    @BindView(R.id.rv_gift)
    XRecyclerView rvGift;
    private GiftBuyAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_giftbuy;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.theme_color)
                .init();
        // GridLayoutManager is a LinearLayoutManager, so it fits this variable. Span 2 puts two
        // entries in each row.
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvGift.setLayoutManager(layoutManager);
        adapter = new GiftBuyAdapter(this);
        rvGift.setAdapter(adapter);
        // With both off, the list loads only from initView or from a tap on the empty view.
        rvGift.setPullRefreshEnabled(false);
        rvGift.setLoadingMoreEnabled(false);
        adapter.setListener(this);
        rvGift.setEmptyView(findViewById(R.id.rl_empty));
        findViewById(R.id.rl_empty).setOnClickListener(this::onEmptyClick);
        // The key is sent as-is. onEmptyClick must send the same one.
        presenter.loadDictList("lpk");
    }

    @Override
    public void onDictClicked(Dict dict) {
        Intent intent = new Intent(this, GiftBuyDetailActivity.class);
        // putExtra accepts only a Serializable or Parcelable here, so Dict must be one of them.
        // The key must match the one the detail screen reads.
        intent.putExtra("gift_detail", dict);
        startActivity(intent);
    }

    private void onEmptyClick(View view) {
        // Calls the presenter directly, because rvGift.refresh does nothing while pull-to-refresh
        // is off.
        presenter.loadDictList("lpk");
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
        return false;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        ActivityStack.getInstance().finishTop();
    }

    @Override
    public void handleEvent(EventMessage msg) {

    }

    @Override
    public void showGiftList(List<Dict> data_dict) {
        // Each reply replaces the whole grid; nothing is appended.
        adapter.setData(data_dict);
    }

    @Override
    public void onError(int code, String error) {
        ToastUtils.show(this, error, 1000);
    }

    @Override
    public MvpView getView() {
        return this;
    }
}
