/*
 * Shows the user's cars in a paged list with pull-to-refresh and load-more, and lets the user edit
 * or delete each one. The list always reloads page 1 in onResume, including after returning from
 * the edit screen. The refresh and load-more callbacks update pageNumber and refreshMode before
 * asking the presenter for a page. showCarList and showError read refreshMode to decide whether to
 * replace or append the data and which loading state to end. The adapter calls back into onEditCar
 * and onDeleteCar for each row.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import base.MvpView;
import contract.CarListContract;
import event.EventMessage;
import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.CarList;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.CarListPresenter;
import pj.calvafen.yuefushihua.ui.adapter.CarAdapter2;
import pj.calvafen.yuefushihua.ui.view.BaseDialog;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.ToastUtils;

public class CarListActivity extends MvpActivity<CarListPresenter> implements CarListContract.CarListView, CarAdapter2.OnCarActionListener {
    @Override
    public int getLayoutId() {
        return R.layout.activity_carlist;
    }

    @Override
    public MvpView getView() {
        return this;
    }

    @Override
    public boolean needsEventBus() {
        return false;
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean needsButterKnife() {
        return true;
    }

    @Override
    public void onEditCar(int id) {
        Intent intent = new Intent(this, CarAuthenticationStepActivity.class);
        intent.putExtra("id",id);
        startActivity(intent);
    }

    @Override
    public void onDeleteSuccess() {
        dismissLoading();
        ToastUtils.show(this,"删除成功",1000);
        // Refreshing the list reloads it from page 1, so the deleted car drops out.
        recyclerview.refresh();
    }

    @Override
    public void onDeleteFailed(int code, String msg) {
        dismissLoading();
        ToastUtils.show(this,msg,1000);
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.theme_color).init();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        adapter=new CarAdapter2(this);
        recyclerview.setAdapter(adapter);
        adapter.setOnCarActionListener(this);
        recyclerview.setEmptyView(findViewById(R.id.rl_empty));
        findViewById(R.id.rl_empty).setOnClickListener(this::onEmptyViewClick);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh starts again at page 1 and marks the mode so showCarList replaces the
                // adapter data.
                pageNumber = 1;
                refreshMode = 0;
                presenter.loadCarList(MyApplication.userId, pageNumber, pageSize);

            }

            @Override
            public void onLoadMore() {
                // The page number is increased before the request, and showError undoes the
                // increase if the request fails.
                refreshMode = 1;
                pageNumber++;
                presenter.loadCarList(MyApplication.userId, pageNumber, pageSize);
            }
        });
        // The first load comes from onResume, so the mode starts as a refresh.
        refreshMode = 0;
    }


    /**
     * The loading indicator shown here is closed by onDeleteSuccess or onDeleteFailed.
     */
    private void onDeleteConfirmed(int id,BaseDialog baseDialog,View ignored) {
        presenter.deleteCar(id+"");
        showLoading();
       baseDialog.dismissDialog();
    }

    private static void onCancelClick(BaseDialog baseDialog,View ignored) {
       baseDialog.dismissDialog();
    }

    private void onEmptyViewClick(View ignored) {
        recyclerview.refresh();
    }

    // 0 while refreshing, 1 while loading more
    private int refreshMode;

    @Override
    protected void onResume() {
        super.onResume();
        pageNumber = 1;
        refreshMode = 0;
        presenter.loadCarList(MyApplication.userId, pageNumber, pageSize);
    }

    @Override
    public void showCarList(CarList carList) {
        // In refresh mode the page replaces the data; in load-more mode it is appended, and each
        // branch ends its own loading state.
        if (refreshMode == 0) {
            adapter.setData(carList.getList());
            recyclerview.refreshComplete();
        } else {
            adapter.addData(carList.getList());
            recyclerview.loadMoreComplete();
        }
        // A null or empty page stops further load-more calls. A page that holds fewer than
        // pageSize items does not stop them.
        if (carList.getList() == null || carList.getList().size() == 0) {
            recyclerview.setNoMore(true);
        }
    }

    @Override
    public void onDeleteCar(int id) {
        // The third BaseDialog argument's meaning is not shown here. Confirm and cancel both
        // dismiss the dialog; only confirm sends the delete.
        BaseDialog baseDialog = new BaseDialog(this, R.layout.layout_base_dialog, true);
        ((TextView) baseDialog.getView(R.id.tv_title)).setText("确认删除？");
        Button sure = (Button) baseDialog.getView(R.id.bt_sure);
        sure.setText("确定");
        Button cancel = (Button) baseDialog.getView(R.id.bt_cancel);
        cancel.setText("取消");
        sure.setOnClickListener(view -> onDeleteConfirmed(id, baseDialog, view));
        cancel.setOnClickListener(view -> onCancelClick(baseDialog, view));
        baseDialog.showDialog();
    }

    private int pageNumber = 1;
    private int pageSize = 10;

    @Override
    public void showError(int code, String msg) {
        // A failed load-more lowers pageNumber so the next try asks for the same page. For
        // example, at page 2 a load-more asks for page 3; on failure pageNumber returns to 2, and
        // the next load-more asks for 3 again.
        if (refreshMode == 0) {
            recyclerview.refreshComplete();
        } else {
            recyclerview.loadMoreComplete();
            pageNumber--;
        }
        ToastUtils.show(this, msg, 1000);
    }

    private CarAdapter2 adapter;

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;

    @OnClick({R.id.iv_back, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityStack.getInstance().finishTop();
                break;
            case R.id.tv_add:
                openActivity(CarAuthenticationActivity.class);
                break;
        }
    }

    @Override
    public void handleEvent(EventMessage event) {

    }
}
