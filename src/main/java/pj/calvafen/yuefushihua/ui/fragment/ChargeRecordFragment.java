/*
 * Shows one tab of paged consumption records in an XRecyclerView, filtered by a tab index, a date
 * range and an optional keyword. updateUserState reads the index, defaults the range to the
 * current month and wires up the adapter and the loading listener. onResume and pull-to-refresh
 * load page 1, load-more asks for the next page, and the presenter replies through onDataLoaded or
 * onFailure. loadMode records which kind of request is in flight, so a reply either replaces or
 * appends and stops the right spinner. Bus events can change the dates or keyword and trigger a
 * refresh, and tapping a row opens a detail screen chosen by the index.
 */
package pj.calvafen.yuefushihua.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import contract.ConsumptionContract;

import base.MvpView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import event.EventMessage;

import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Consumption;
import pj.calvafen.yuefushihua.entity.ConsumptionDetail;
import pj.calvafen.yuefushihua.mvp.frame.MvpFragment;
import pj.calvafen.yuefushihua.mvp.presenter.ConsumptionDetailPresenter;
import pj.calvafen.yuefushihua.ui.activity.ApplyInvoiceActivity;
import pj.calvafen.yuefushihua.ui.activity.CardDetailActivity;
import pj.calvafen.yuefushihua.ui.activity.OrderDetailForSuccessActivity;
import pj.calvafen.yuefushihua.ui.activity.ShopOrderDetailActivity;
import pj.calvafen.yuefushihua.ui.activity.ToEvaluateActivity;
import pj.calvafen.yuefushihua.ui.activity.TransferDetailActivity;
import pj.calvafen.yuefushihua.ui.adapter.ChargeRecordAdapter;
import pj.calvafen.yuefushihua.utils.ToastUtils;

public class ChargeRecordFragment extends MvpFragment<ConsumptionDetailPresenter>
        implements ConsumptionContract.View2,

        ChargeRecordAdapter.ChargeRecordListener {

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    private ChargeRecordAdapter adapter;
    /**
     * Tab index from the arguments. It is sent with every query and picks the detail screen in
     * onItemClick.
     */
    private int index;
    private String startDate;
    private String endDate;
    private String keyword;
    /**
     * Last page requested, counting from 1. It goes up before a load-more request and back down if
     * that request fails.
     */
    private int pageNo=1;
    private int pageSize=10;
    /**
     * 0 for a first-page load that replaces the list, 1 for a load-more that appends to it.
     */
    private int loadMode;

    @Override
    public void onFinish() {

    }

    @Override
    public void onEvaluateClick(ConsumptionDetail consumptionDetail) {
        Intent intent=new Intent(getContext(), ToEvaluateActivity.class);
        intent.putExtra("ConsumptionDetail",consumptionDetail);
        startActivity(intent);
    }

    @Override
    public void onInvoiceClick(ConsumptionDetail consumptionDetail) {
        Intent intent=new Intent(getContext(), ApplyInvoiceActivity.class);
        intent.putExtra("orderInfo",consumptionDetail);
        intent.putExtra("type",index);
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chargerecord;
    }

    @Override
    protected MvpView getMvpView() {
        return this;
    }

    @Override
    protected void updateUserState() {
        // The fragment's arguments must contain index; without any arguments getArguments returns
        // null and this line throws.
        index = getArguments().getInt("index");


        // Runs only when both bounds are empty, so a range set earlier by an event survives later
        // calls.
        if (TextUtils.isEmpty(startDate)&&TextUtils.isEmpty(endDate)){
            Calendar calendar=Calendar.getInstance();
            calendar.add(Calendar.MONTH,0);
            // The range runs from the first to the last day of the current month, for example day
            // 01 to day 30 in a 30-day month, formatted as yyyy-MM-dd.
            calendar.set(Calendar.DAY_OF_MONTH,1);

            Calendar calendar2= Calendar.getInstance();
            calendar2.add(Calendar.MONTH,0);
            calendar2.set(Calendar.DAY_OF_MONTH,calendar2.getActualMaximum(Calendar.DAY_OF_MONTH));

            SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
            startDate= format.format(calendar.getTime());
            endDate= format.format(calendar2.getTime());
        }


        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        adapter=new ChargeRecordAdapter(getContext());
        recyclerview.setAdapter(adapter);
        adapter.setListener(this);

        // rl_empty is this tab's own, so each tab of the pager shows and retries its own list.
        recyclerview.setEmptyView(rootView.findViewById(R.id.rl_empty));
        rootView.findViewById(R.id.rl_empty).setOnClickListener(this::onEmptyViewClick);

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always starts over at page 1 and replaces the list.
                pageNo=1;
                loadMode=0;
                presenter.loadConsumptionDetails(index, MyApplication.userId,startDate,endDate,pageNo,pageSize,keyword,"");
            }

            @Override
            public void onLoadMore() {
                loadMode=1;
                // pageNo goes up before the call. Example: after page 2 loads, this asks for page
                // 3, and if it fails onFailure sets pageNo back to 2, so the next load-more asks
                // for page 3 again.
                presenter.loadConsumptionDetails(index, MyApplication.userId,startDate,endDate,++pageNo,pageSize,keyword,"");
            }
        });
        loadMode=0;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    public void onConsumptionLoaded(Consumption consumption) {

    }

    @Override
    public void onError(int code, String error) {
        ToastUtils.show(getContext(),error,1000);
    }

    @Override
    public void onDataLoaded(List<ConsumptionDetail> consumptionDetails) {
        // A refresh replaces the list, and setItems treats null as clearing it. A load-more
        // appends, and addItems ignores null.
        if (loadMode==0){
            adapter.setItems(consumptionDetails);
            recyclerview.refreshComplete();
        }
        else {
            adapter.addItems(consumptionDetails);
            recyclerview.loadMoreComplete();
        }

        // An empty or null page is taken to mean there are no more pages, so load-more is switched
        // off.
        if (consumptionDetails==null||consumptionDetails.size()==0){
            recyclerview.setNoMore(true);
        }
    }

    @Override
    public void onFailure(int code, String error) {
        // Only the spinner of the request that failed is stopped. A failed first-page load leaves
        // pageNo at 1.
        if (loadMode==0)
            recyclerview.refreshComplete();
        else {
            recyclerview.loadMoreComplete();
            pageNo--;
        }
        ToastUtils.show(getContext(),error,1000);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected boolean isButterKnifeEnabled() {
        return true;
    }

    @Override
    public void onItemClick(ConsumptionDetail data) {

        Intent intent=new Intent();
        // Each index from 0 to 4 picks its own detail screen and extras. The id goes as a string
        // for 4 and as the raw value for 3. For any other index the intent gets no target class.
        switch (index){
            case 4:
                intent.setClass(getContext(), TransferDetailActivity.class);
                intent.putExtra("id",data.getID()+"");
                break;
            case 3:
                intent.setClass(getContext(), CardDetailActivity.class);
                intent.putExtra("id",data.getID());
                break;
            case 2:
                intent.setClass(getContext(), ShopOrderDetailActivity.class);
                intent.putExtra("orderID",data.getORDER_ID());
                intent.putExtra("status",index+"");
                break;
            case 1:
                intent.setClass(getContext(), OrderDetailForSuccessActivity.class);
                intent.putExtra("orderId",data.getORDER_ID());
                intent.putExtra("type",1);
                intent.putExtra("money",data.getMONEY());
                intent.putExtra("isDetail",true);
                break;
            case 0:
                intent.setClass(getContext(), OrderDetailForSuccessActivity.class);
                intent.putExtra("orderId",data.getORDER_ID());
                intent.putExtra("type",0);
                intent.putExtra("money",data.getMONEY());
                intent.putExtra("isDetail",true);
                break;

        }
        startActivity(intent);
    }

    @Override
    protected void onEventReceived(EventMessage event) {
        // The event data is a semicolon-separated string. The second and third fields, trimmed,
        // become the start and end dates, and the list then refreshes with the new range.
        if (event.getCode() == 1001){
            String str=(String)event.getData();
            String type=str.split(";")[0];
            startDate=str.split(";")[1].trim();
            endDate=str.split(";")[2].trim();
            recyclerview.refresh();
        }
        else if (event.getCode() == 1002){
            // Same format: the second field, trimmed, becomes the search keyword.
            String str=(String)event.getData();
            String type=str.split(";")[0];
            keyword=str.split(";")[1].trim();
            recyclerview.refresh();
        }
        else if (event.getCode() == 210){
            // Only the tab whose index equals the event data, compared as strings, reloads.
            if ((index+"").equals(event.getData().toString()))
                recyclerview.refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each return to the foreground resets paging and reloads page 1 with the current filters,
        // using a literal 1 that matches pageNo.
        pageNo=1;
        loadMode=0;
        presenter.loadConsumptionDetails(index, MyApplication.userId,startDate,endDate,1,pageSize,keyword,"");
    }

    /**
     * Tapping the empty view retries through the same refresh path as pull-to-refresh.
     */
    private void onEmptyViewClick(View view) {
        recyclerview.refresh();
    }
}
