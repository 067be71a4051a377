/*
 * Shows a paged, pull-to-refresh list of the current user's coupons, fetched through the
 * presenter, and sends each tap either to the host activity as a selection or to a screen where
 * the coupon can be used. updateUserState calls initRecycler, which builds the adapter and loading
 * listener and then starts a refresh. The presenter answers with showCouponList or showError, and
 * loadMode tells both whether the request was a refresh or a load-more. Station coupons go through
 * a station search activity and a confirmation dialog before updateCouponOrder is called.
 */
package pj.calvafen.yuefushihua.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

import base.MvpView;
import contract.CouponContract2;
import event.EventMessage;
import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Coupon;
import pj.calvafen.yuefushihua.mvp.frame.MvpFragment;
import pj.calvafen.yuefushihua.mvp.presenter.CouponOrderPresenter;
import pj.calvafen.yuefushihua.ui.activity.CouponEwmActivity;
import pj.calvafen.yuefushihua.ui.activity.FlashPayActivity;
import pj.calvafen.yuefushihua.ui.activity.GoodsRepurchaseActivity;
import pj.calvafen.yuefushihua.ui.activity.OilCardActivity;
import pj.calvafen.yuefushihua.ui.activity.SearchStationForCoupconActivity;
import pj.calvafen.yuefushihua.ui.activity.ShoppingMallActivity;
import pj.calvafen.yuefushihua.ui.activity.TransferCouponActivity;
import pj.calvafen.yuefushihua.ui.adapter.CouponAdapter3;
import pj.calvafen.yuefushihua.ui.view.BaseDialog;
import pj.calvafen.yuefushihua.utils.ToastUtils;

@SuppressLint("ValidFragment")
public class CouponFragment extends MvpFragment<CouponOrderPresenter> implements CouponContract2.CouponView,
        CouponAdapter3.SelectListener, CouponAdapter3.TransferListener {

    /**
     * Turning the event bus on is what makes onEventReceived get called.
     */
    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void onEventReceived(EventMessage message) {
        // Only code 219 is handled, and it reloads the list from the first page; any other code is
        // ignored.
        switch (message.getCode()) {
            case 219:
                recyclerView.refresh();
                break;
        }
    }

    /**
     * The host activity must implement these callbacks, because onAttach casts the activity to
     * this type.
     */
    public interface CouponListener {
        void onCouponsFetched(List<Coupon.ListBean> selectedCoupons);
        void onCouponSelected(Coupon.ListBean coupon);
    }

    @BindView(R.id.recyclerview) XRecyclerView recyclerView;
    private CouponAdapter3 adapter;
    private CouponListener listener;

    /**
     * page is the last page that loaded successfully; load-more asks for page + 1 and only
     * showCouponList moves page forward, so a failed load-more asks for the same page again.
     */
    private int page = 1;
    private int pageSize = 10;
    private String ownerId;
    /**
     * Set before each request and read by showCouponList and showError to choose between replacing
     * and appending.
     */
    private int loadMode; //0代表刷新  1代表上拉加载更多
    private String areaCode;
    private String keyword;
    private boolean showUsed;
    private String typeFilter;
    private String statusFilter;
    private String sortField;
    private String sortOrder;
    /**
     * Stays -1 unless the nine-argument constructor sets it, and is passed to every presenter
     * request.
     */
    private int status = -1;

    /**
     * Filters that no constructor argument supplies keep Java defaults (null strings, false), and
     * those values reach the adapter and presenter unchanged.
     */
    public CouponFragment(String ownerId, String areaCode, String keyword) {
        this.ownerId = ownerId;
        this.areaCode = areaCode;
        this.keyword = keyword;
    }

    public CouponFragment(String ownerId, String areaCode, String keyword, boolean showUsed, String typeFilter, String statusFilter) {
        this.ownerId = ownerId;
        this.areaCode = areaCode;
        this.keyword = keyword;
        this.showUsed = showUsed;
        this.typeFilter = typeFilter;
        this.statusFilter = statusFilter;
    }

    public CouponFragment(String ownerId, String areaCode, String keyword, boolean showUsed, String typeFilter, String statusFilter, String sortField, String sortOrder, int status) {
        this.ownerId = ownerId;
        this.areaCode = areaCode;
        this.keyword = keyword;
        this.showUsed = showUsed;
        this.typeFilter = typeFilter;
        this.statusFilter = statusFilter;
        this.sortField = sortField;
        this.sortOrder = sortOrder;
        this.status = status;
    }

    /**
     * ownerId is empty here, so a tap on a coupon opens a usage screen rather than selecting it.
     */
    public CouponFragment() {
        ownerId = "";
        this.areaCode = "";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupon;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void updateUserState() {
        initRecycler();
    }

    @Override
    protected boolean isButterKnifeEnabled() {
        return true;
    }


    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected MvpView getMvpView() {
        return this;
    }


    private void initRecycler() {
        // fyType defaults to 1 when the argument is absent; the loading listener captures it and
        // passes it as the last request argument.
        int type = getArguments().getInt("fyType", 1);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new CouponAdapter3(getContext(), showUsed,typeFilter,statusFilter);
        recyclerView.setAdapter(adapter);
        adapter.setSelectListener(this);
        adapter.setTransferListener(this);
        // The empty view is this fragment's own, so each tab of the pager shows and retries its
        // own list.
        recyclerView.setEmptyView(rootView.findViewById(R.id.rl_empty));
        // Tapping the empty view retries by starting a refresh.
        rootView.findViewById(R.id.rl_empty).setOnClickListener(this::onEmptyClick);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadMode = 0;
                // The fifth argument is "1" when an ownerId was given and empty otherwise.
                presenter.createCouponOrder(page, pageSize, MyApplication.userId, ownerId,
                        TextUtils.isEmpty(ownerId) ? "" : "1", "", areaCode, keyword, sortField, sortOrder, status, type);
            }

            @Override
            public void onLoadMore() {
                loadMode = 1;
                // page is not changed here; showCouponList increments it only after a successful
                // response.
                presenter.createCouponOrder(page + 1, pageSize, MyApplication.userId, ownerId,
                        TextUtils.isEmpty(ownerId) ? "" : "1", "", areaCode, keyword, sortField, sortOrder, status, type);
            }
        });
        // refresh() fires onRefresh, which resets page to 1 and sends the first request.
        loadMode = 0;
        recyclerView.refresh();
    }

    private void useCoupon(String couponId, int stationId, int stationPosition, BaseDialog dialog, View v) {
        // stationId is sent as a string, and the dialog closes as soon as the request is sent,
        // without waiting for its result.
        presenter.updateCouponOrder(MyApplication.userId, couponId, stationId + "", stationPosition);
        // 关闭对话框
        dialog.dismissDialog();
    }

    private static void cancelDialog(BaseDialog dialog, View v) {
        dialog.dismissDialog();
    }

    @Override
    public void showCouponList(Coupon data) {
        // Example: after a refresh page is 1, a load-more asks for 2 and success sets page to 2,
        // so the next load-more asks for 3.
        if (loadMode == 0) {
            adapter.setItems(data.getList());
            recyclerView.refreshComplete();
        } else {
            page++;
            adapter.addItems(data.getList());
            recyclerView.loadMoreComplete();
        }

        // A null or empty page turns load-more off, even when it came from a refresh.
        if (data.getList() == null || data.getList().size() == 0) {
            recyclerView.setNoMore(true);
        }
    }

    @Override
    public void showCouponCode(Coupon.ListBean coupon) {
        String couponName = coupon.getName();
        String couponNo = coupon.getCno();
        Intent intent = new Intent(getActivity(), CouponEwmActivity.class);
        intent.putExtra("name", couponName);
        intent.putExtra("cno", couponNo);
        startActivity(intent);
    }


    @Override
    public void showError(int error, String msg) {
        // The spinner that matches the request is stopped, and page is left as it was, so the user
        // can retry.
        if (loadMode == 0) {
            recyclerView.refreshComplete();
        } else {
            recyclerView.loadMoreComplete();
        }
        ToastUtils.show(getContext(), msg, 1000);
    }

    @Override
    public void onTransfer(Coupon.ListBean coupon) {
        Intent intent = new Intent(getActivity(), TransferCouponActivity.class);
        intent.putExtra("coupon", coupon);
        startActivity(intent);
    }
    @Override
    public void onItemClick(Coupon.ListBean coupon) {
        //传了ownerId时，点击卡券代表选中
        if (!TextUtils.isEmpty(ownerId)) {
            listener.onCouponSelected(coupon);
        } else {
            if (!coupon.getUcstatus().equals("1")) {
                return;
            }
            // The coupon type picks the target screen; a type not listed here does nothing.
            switch (coupon.getType()) {
                case "kqlx_schgq":
                    Intent repurchaseIntent = new Intent(getContext(), GoodsRepurchaseActivity.class);
                    repurchaseIntent.putExtra("couponId", coupon.getUcid());
                    repurchaseIntent.putExtra("couponName",coupon.getName());
                    startActivity(repurchaseIntent);


                    break;
                case "kqlx_scyhq":
                    openActivity(ShoppingMallActivity.class);
                    break;
                case "kqlx_sfyhq":
                    openActivity(FlashPayActivity.class);
                    break;
                case "kqlx_xcq":
                case "kqlx_spq":
                    Intent couponConsumeIntent;
                    couponConsumeIntent = new Intent(getContext(), SearchStationForCoupconActivity.class);
                    couponConsumeIntent.putExtra("couponID", coupon.getUcid());
                    // 1401 must match the request code that onActivityResult checks.
                    startActivityForResult(couponConsumeIntent, 1401);
                    break;
                case "kqlx_czyhq":
                    Intent chargeCouponIntent = new Intent(getContext(),OilCardActivity.class);
                    Coupon.ListBean chooseCoupon = coupon;
                    chargeCouponIntent.putExtra("choose_coupon", chooseCoupon);
                    startActivity(chargeCouponIntent);

            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The dialog opens only for request 1401 with result 1402; the station id and position
        // fall back to -1 if those extras are missing.
        if (requestCode == 1401 && resultCode == 1402) {
            int choose_station_id = data.getIntExtra("choose_station_id", -1);
            int choose_station_position = data.getIntExtra("choose_station_position", -1);
            String couponId = data.getStringExtra("couponID");

            BaseDialog bd = new BaseDialog(getContext(), R.layout.layout_base_dialog, true);
            TextView title = bd.getView(R.id.tv_title);
            title.setText("确认使用优惠券，请与站点服务人员当面核销，使用后优惠券失效。");
            title.setTextSize(12.0f);
            Button commitBt = bd.getView(R.id.bt_sure);
            commitBt.setText("确定使用");
            Button cancelBt = bd.getView(R.id.bt_cancel);
            cancelBt.setText("稍后使用");
            // Confirming sends updateCouponOrder; cancelling only closes the dialog.
            commitBt.setOnClickListener(v -> useCoupon(couponId, choose_station_id, choose_station_position, bd, v));
            cancelBt.setOnClickListener(v -> cancelDialog(bd, v));
            bd.showDialog();
        }
    }

    /**
     * 空页面点击事件
     *
     * @param v View.点击View
     */
    private void onEmptyClick(View v) {
        recyclerView.refresh();
    }

    @Override
    public void onSelectionChanged(List<Coupon.ListBean> selectedItems) {
        // Passes the adapter's current selection straight on to the host.
        listener.onCouponsFetched(selectedItems);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity does not implement
        // CouponListener.
        listener = (CouponListener) getActivity();
    }

    @Override
    public void onCouponStateChanged(int code) {
        // A change in a coupon's state reloads the list from the first page.
        recyclerView.refresh();
    }
}
