/*
 * Shows the logged-in user's shopping cart as a paged, pull-to-refresh list with per-row selection
 * and a running total, and hands the selected rows to the checkout screen. updateUserState wires
 * the list, the select-all box and the loading listener, then starts a first refresh. The
 * presenter answers through showCartData or showError, and the adapter reports row actions and
 * selection changes through the listener methods. The fields total, count, selectedPrice and
 * selectedCount are shared by the select-all box, the quantity and removal callbacks and the
 * checkout button. updateTotal rewrites the checkout label and the total text from them.
 */
package pj.calvafen.yuefushihua.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import base.MvpView;

import contract.ShopCarContract;

import event.EventMessage;

import java.io.Serializable;
import java.util.List;

import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.ShopCar;
import pj.calvafen.yuefushihua.mvp.frame.MvpFragment;
import pj.calvafen.yuefushihua.mvp.presenter.ShopCarPresenter;
import pj.calvafen.yuefushihua.ui.activity.ProductDetailActivity;
import pj.calvafen.yuefushihua.ui.activity.ShopAddOrderActivity;
import pj.calvafen.yuefushihua.ui.adapter.ShopCarAdapter;
import pj.calvafen.yuefushihua.ui.view.BaseDialog;
import pj.calvafen.yuefushihua.utils.ActivityNavigator;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.MoneyUtils;
import pj.calvafen.yuefushihua.utils.ToastUtils;

public class ShopCarFragment extends MvpFragment<ShopCarPresenter> implements ShopCarContract.View2, ShopCarAdapter.ShopCarActionListener {
    /**
     * Cart-wide price and item count from the latest response; select-all copies them straight
     * into the selection totals.
     */
    private double total;
    private int count;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.tv_js)
    TextView tvJs;
    @BindView(R.id.tv_total_charge)
    TextView tvTotalCharge;
    @BindView(R.id.rv_shop)
    XRecyclerView rvShop;
    /**
     * Last page shown so far; onRefresh resets it to 1 and showCartData increments it only after a
     * load-more page arrives.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * 0 while a refresh is running, 1 while a load-more is running.
     */
    private int loadMode;
    private boolean allSelected;
    /**
     * Running sum of price times quantity over the selected rows; selectedCount counts selected
     * rows, not units.
     */
    private double selectedPrice;
    private int selectedCount;
    private ShopCarAdapter adapter;
    private List<ShopCar.ListBean> cartList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shopcar;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void updateUserState() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rvShop.setLayoutManager(linearLayoutManager);
        adapter = new ShopCarAdapter(getContext());
        rvShop.setAdapter(adapter);
        adapter.setListener(this);

        // The empty view is looked up in the host activity's layout, and tapping it starts another
        // refresh.
        rvShop.setEmptyView(getActivity().findViewById(R.id.rl_empty));
        getActivity().findViewById(R.id.rl_empty).setOnClickListener(v -> rvShop.refresh());
        rvShop.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {//刷新
                //全选置为false
                allSelected = false;
                // Selection and footer are cleared before reloading because the reloaded page
                // starts with nothing selected, as showCartData calls initSelection with 0.
                adapter.setAllSelected(allSelected);
                cbAll.setChecked(allSelected);
                //结算置为0
                tvJs.setText("结算（0）");
                tvJs.setBackgroundColor(getResources().getColor(R.color.gary2));
                tvJs.setTextColor(getResources().getColor(R.color.text_normal));
                //统计数据为0
                selectedCount = 0;
                selectedPrice = 0;

                //刷新页码为第一页
                page = 1;
                loadMode = 0;
                // Logged-out users get no request; the refresh indicator is simply stopped so it
                // doesn't keep spinning.
                if (ActivityNavigator.isLoggedIn()) {
                    presenter.loadShopCar(MyApplication.userId, page, pageSize);
                } else {
                    rvShop.refreshComplete();
                }
            }

            @Override
            public void onLoadMore() {
                // loadMode tells showCartData whether to append and tells showError which
                // indicator to stop. page is advanced when the page arrives.
                loadMode = 1;
                presenter.loadShopCar(MyApplication.userId, page + 1, pageSize);
            }
        });

        //全选按钮
        cbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box has already toggled when onClick runs, so isChecked gives the new state.
                allSelected = cbAll.isChecked();
                adapter.setAllSelected(allSelected);
                if (allSelected) {
                    tvJs.setText("结算（" + count + "）");
                    tvJs.setBackgroundColor(getResources().getColor(R.color.simple_red));
                    tvJs.setTextColor(getResources().getColor(R.color.white));
                    //全选，将全部的商品放进选择集合，集合总数等于购物车商品总数，选择总数也等于购物车商品总数
                    adapter.initSelection(count, count);
                    // With mode 0 the first two arguments are ignored and total and count are
                    // copied, so a cart of 4 items totalling 99.0 shows 4 and ¥99.0.
                    updateTotal(-1, -1, 0, 0);
                } else {
                    tvJs.setText("结算（0）");
                    tvJs.setBackgroundColor(getResources().getColor(R.color.gary2));
                    tvJs.setTextColor(getResources().getColor(R.color.text_normal));
                    adapter.initSelection(count, 0);
                    // Mode 1 zeroes both the selected price and the selected count.
                    updateTotal(-1, -1, 0, 1);
                }
            }
        });
        // refresh() fires onRefresh, which does the actual load; when logged out the list stays
        // empty until a later refresh.
        loadMode = 0;
        if (ActivityNavigator.isLoggedIn()) {
            rvShop.refresh();
        }
    }

    @Override
    protected void onEventReceived(EventMessage event) {
        // An event with code 213 reloads the cart from the first page, which also clears the
        // selection.
        if (event.getCode() == 213) {
            rvShop.refresh();
        }
    }

    //沉浸状态栏
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.theme_color)
                .init();
    }

    @Override
    protected boolean isButterKnifeEnabled() {
        return true;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @OnClick({R.id.iv_back, R.id.tv_js})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityStack.getInstance().finishTop();
                break;
            case R.id.tv_js:
                // Checkout needs at least one selected row; otherwise only a toast is shown.
                if (selectedCount == 0) {
                    ToastUtils.show(getContext(), "请选择至少一件商品", 1000);
                    return;
                }
                Intent intent = new Intent(getContext(), ShopAddOrderActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("list", (Serializable) adapter.getSelectedList());
                // The price extra is the footer text minus its first character, so "¥37.5" is sent
                // as "37.5"; this relies on updateTotal prefixing exactly one currency sign.
                intent.putExtra("productPrice", tvTotalCharge.getText().toString().trim().substring(1));
                intent.putExtra("ids", adapter.getSelectedIds());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showCartData(ShopCar list) {
        total = list.getTotal();
        count = list.getCount();
        cartList = list.getList();
        // A refresh replaces the rows and resets the adapter's selection to none of count items; a
        // load-more appends and then advances page.
        if (loadMode == 0) {
            adapter.initSelection(count, 0);
            adapter.setData(cartList);
            rvShop.refreshComplete();
        } else {
            page++;
            //如果是全选状态，将所有商品置为被选中状态
            if (allSelected && cartList != null) {
                for (int i = 0; i < cartList.size(); i++) {
                    cartList.get(i).setSelected(true);
                }
            }
            adapter.addData(cartList);
            rvShop.loadMoreComplete();
        }
        // A null or empty page is taken as the end of the cart and disables further load-more.
        if (cartList == null || cartList.size() == 0) {
            rvShop.setNoMore(true);
        }
    }

    @Override
    public void showError(int code, String msg) {
        // Stops whichever indicator loadMode says is running, so a failed request doesn't leave it
        // spinning.
        if (loadMode == 0) {
            rvShop.refreshComplete();
        } else {
            rvShop.loadMoreComplete();
        }
        ToastUtils.show(getContext(), msg, 1000);
    }

    @Override
    public void removeCartItem(int position, int id) {
        // Only the Sure button sends the delete request, with the cart item id as a string; the
        // list itself is not changed here.
        BaseDialog baseDialog = new BaseDialog(getContext(), R.layout.layout_base_dialog, true);
        TextView tvTitle = (TextView) baseDialog.getView(R.id.tv_title);
        tvTitle.setText("确认将该商品移除购物车？");
        Button btSure = (Button) baseDialog.getView(R.id.bt_sure);
        btSure.setText("确定");
        Button btCancel = (Button) baseDialog.getView(R.id.bt_cancel);
        btCancel.setText("取消");
        btSure.setOnClickListener(v -> {
            presenter.deleteCarItem(position, "" + id);
            baseDialog.dismissDialog();
        });
        btCancel.setOnClickListener(view -> baseDialog.dismissDialog());
        baseDialog.showDialog();
    }

    @Override
    public void changeQuantity(int position, int id, int delta, int productId) {
        // Quantities below 1 are dropped without a request, so zero or negative values never reach
        // the presenter.
        if (delta < 1) return;
        presenter.updateCarItem(position, "" + id, delta, productId);
    }

    @Override
    public void removeItem(int position) {
        // The row is read before deleteItem because afterwards the position refers to a different
        // row or none.
        ShopCar.ListBean bean = adapter.getItem(position);
        adapter.deleteItem(position);
        if (bean.isSelected()) {
            //更新价格和文本内容
            updateTotal(-bean.getProductCount(), bean.getSALE_PRICE(), -1, -1);
        }
    }

    @Override
    public void changeCount(int position, int type) {
        // type 0 adds one unit and any other value removes one; a result of 0 or less is ignored,
        // so quantity stays at least 1.
        ShopCar.ListBean b = adapter.getItem(position);
        int initNum = b.getProductCount();
        if (type == 0) {
            initNum += 1;
        } else {
            initNum -= 1;
        }
        if (initNum > 0) {
            // The new count is stored on the row, then only that row is redrawn with a "count:N"
            // payload at an index one past position.
            b.setProductCount(initNum);
            //更新指定一行数据
            adapter.notifyItemChanged(position + 1, "count:" + b.getProductCount());
            //更新合计
            if (b.isSelected()) {
                //如果当前商品是选中状态，更新底部布局的合计数字
                //更新价格和文本内容
                updateTotal(type == 0 ? 1 : -1, b.getSALE_PRICE(), 0, -1);
            }
        }
    }

    /**
     * allSelect picks the mode: -1 applies a delta, 0 copies the cart-wide total and count, 1
     * clears both, and any other value leaves the sums as they are but still rewrites both labels.
     */
    @Override
    public void updateTotal(int deltaCount, double productPrice, int deltaSelectedCount, int allSelect) {
        //allSelect 0 -1 1
        if (allSelect == -1) {
            // For example, adding one unit at 12.5 to a selected total of 25.0 gives 37.5 through
            // MoneyUtils, while deltaSelectedCount 0 leaves the row count alone.
            selectedPrice = MoneyUtils.add(selectedPrice, MoneyUtils.multiply(deltaCount, productPrice));
            selectedCount += deltaSelectedCount;
        } else if (allSelect == 0) {
            selectedPrice = total;
            selectedCount = count;
        } else if (allSelect == 1) {
            selectedPrice = 0;
            selectedCount = 0;
        }

        //更新文本内容
        tvJs.setText("结算（" + selectedCount + "）");
        // The double is concatenated in its default string form, e.g. ¥37.5; checkout later strips
        // the first character of this text.
        tvTotalCharge.setText("¥" + selectedPrice);
    }

    @Override
    public void openProduct(int productId) {
        Intent intent = new Intent(getContext(), ProductDetailActivity.class);
        intent.putExtra("productId", productId);
        startActivity(intent);
    }

    @Override
    public void onSelectionChanged(int count, Object[] select) {
        //全选状态回调
        //结算按钮变化
        if (count > 0) {
            tvJs.setBackgroundColor(getResources().getColor(R.color.simple_red));
            tvJs.setTextColor(getResources().getColor(R.color.white));
            if (this.count == count) {
                cbAll.setChecked(true);
            }
        } else {
            tvJs.setBackgroundColor(getResources().getColor(R.color.gary2));
            tvJs.setTextColor(getResources().getColor(R.color.text_normal));
        }
    }

    @Override
    public void onAllSelectChanged(boolean isAll) {
        //全选按钮状态回调
        cbAll.setChecked(isAll);
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected MvpView getMvpView() {
        // The fragment itself is the view the presenter reports to.
        return this;
    }

}
