/*
 * Shows the shipping addresses of the user in MyApplication.userId as a paged, pull-to-refresh
 * list, and sends a tapped address either back to the caller or into the edit screen. initView
 * wires the XRecyclerView loading listener, whose onRefresh and onLoadMore set loadMode and
 * pageIndex before asking the presenter for a page. The presenter answers through showAddressList
 * or onError, which read that same loadMode to decide whether to replace or append and which
 * spinner to stop. When launched with the isToSelect extra, a tapped address is returned as a
 * result instead of opened, and an event with code 212 reloads the list.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import contract.ShopAddressListContract;

import event.EventMessage;

import base.MvpView;

import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.ShopAddressDetail;
import pj.calvafen.yuefushihua.entity.ShopAddressList;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.ShopAddressListPresenter;
import pj.calvafen.yuefushihua.ui.adapter.AddressAdapter;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.ToastUtils;

/**
 * 收货地址列表界面
 */
public class ShopAddressActivity extends MvpActivity<ShopAddressListPresenter> implements ShopAddressListContract.View, AddressAdapter.OnAddressActionListener {


    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    private AddressAdapter adapter;
    /**
     * 0 means the pending request is a refresh of page 1, 1 means a next-page load; it is set just
     * before each presenter call and read when the reply arrives.
     */
    private int loadMode;
    /**
     * 1-based number of the page most recently requested; onError rolls it back after a failed
     * load-more.
     */
    private int pageIndex = 1;
    private int pageSize=10;
    //选择地址模式,选中地址后带结果返回上一界面
    private boolean selectMode=false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shopaddress;
    }

    @Override
    public void initData() {

    }

    @Override
    public MvpView getView() {
        return this;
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
    public void showAddressList(ShopAddressList list) {
        // A refresh replaces the whole list and a load-more appends, e.g. with pageSize 10 the
        // second load-more asks for page 3 and adds its rows after those already shown.
        if (loadMode == 0) {
            adapter.setData(list.getList());
            recyclerview.refreshComplete();
        } else {
            adapter.addData(list.getList());
            recyclerview.loadMoreComplete();
        }
        // A null or empty page is taken as the end of the data, so further load-more gestures are
        // switched off.
        if (list.getList() == null || list.getList().size() == 0) {
            recyclerview.setNoMore(true);
        }
    }

    @Override
    public void onError(int operation, String message) {
        if (loadMode == 0) {
            recyclerview.refreshComplete();
        } else {
            recyclerview.loadMoreComplete();
            // Undoes the increment made in onLoadMore so the next load-more asks for the page that
            // failed, not the one after it.
            pageIndex--;
        }
        ToastUtils.show(ShopAddressActivity.this, message, 1000);
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.theme_color).init();
        // Defaults to false, so taps open the address for editing unless the caller asked for
        // selection.
        selectMode=getIntent().getBooleanExtra("isToSelect",false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(manager);
        adapter = new AddressAdapter(this);
        recyclerview.setAdapter(adapter);
        adapter.setOnAddressActionListener(this);

        // The empty placeholder doubles as a retry button: tapping it starts a new refresh.
        recyclerview.setEmptyView(findViewById(R.id.rl_empty));
        findViewById(R.id.rl_empty).setOnClickListener(this::onEmptyClicked);

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            // 刷新:从第一页重新加载
            @Override
            public void onRefresh() {
                pageIndex = 1;
                loadMode = 0;
                presenter.loadShopAddresses(MyApplication.userId, pageIndex, pageSize);
            }

            // 加载下一页
            @Override
            public void onLoadMore() {
                loadMode = 1;
                pageIndex++;
                presenter.loadShopAddresses(MyApplication.userId, pageIndex, pageSize);
            }
        });
        loadMode = 0;
        // Triggers the first load through onRefresh as soon as the views are set up, so page 1 is
        // fetched without a user gesture.
        recyclerview.refresh();
    }

    @OnClick({R.id.iv_back, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityStack.getInstance().finishTop();
                break;
            case R.id.tv_add:
                // Opens the editor without an addressID extra, which it treats as creating a new
                // address.
                openActivity(ShopAddressManagerActivity.class);
                break;
        }
    }

    @Override
    public void handleEvent(EventMessage event) {
        // 212:地址已新增、编辑或删除,重新加载列表
        if (event.getCode() == 212) {
            // Goes through onRefresh, so paging restarts at page 1 and the list is replaced rather
            // than appended.
            recyclerview.refresh();
        }
    }

    @Override
    public void onAddressSelected(ShopAddressDetail addressDetail) {
        // In select mode the chosen detail is handed back with result code 5002 under the key
        // address_data and this screen closes; otherwise the tap behaves the same as
        // onAddressEdit.
        if(selectMode){
            Intent intent = new Intent();
            intent.putExtra("address_data", addressDetail);
            setResult(5002, intent);
            finish();
        }else{
            Intent intent = new Intent(this, ShopAddressManagerActivity.class);
            intent.putExtra("addressID",addressDetail.getID());
            startActivity(intent);
        }
    }
    @Override
    public void onAddressEdit(ShopAddressDetail addressDetail) {
        Intent intent = new Intent(this, ShopAddressManagerActivity.class);
        intent.putExtra("addressID",addressDetail.getID());
        startActivity(intent);
    }
    /**
     * Bound as a method reference to the empty view in initView.
     */
    private void onEmptyClicked(View view) {
        recyclerview.refresh();
    }

}
