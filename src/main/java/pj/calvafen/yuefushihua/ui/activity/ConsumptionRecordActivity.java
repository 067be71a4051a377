/*
 * Shows one month's spending split across five categories as a pie chart with per-category totals,
 * and below it a paged list of records for the one selected category. initView requests the month
 * summary, and showConsumption then picks the first non-zero category in a fixed order, draws and
 * highlights the chart and requests that category's first page of records. Slice taps, the month
 * arrows, the empty view, resumes and one event code all end in an XRecyclerView refresh, whose
 * onRefresh reloads page 1 for the current consumptionType and the month shown in tvDate. loadMode
 * and pageIndex are shared between the loading listener and the result callbacks, so each is set
 * before its request goes out.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import contract.ConsumptionContract;

import base.MvpView;

import event.EventMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Consumption;
import pj.calvafen.yuefushihua.entity.ConsumptionDetail;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.ConsumptionPresenter;
import pj.calvafen.yuefushihua.ui.adapter.ConsumptionRecordAdapter;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.DateUtils;
import pj.calvafen.yuefushihua.utils.ToastUtils;

public class ConsumptionRecordActivity extends MvpActivity<ConsumptionPresenter>
        implements ConsumptionContract.View2, ConsumptionRecordAdapter.ConsumptionRecordListener
{

    /**
     * Each of these five texts shows one category total, filled in by showConsumption.
     */
    @BindView(R.id.tv_charge_cz)
    TextView tvChargeCz;
    @BindView(R.id.tv_charge_sf)
    TextView tvChargeSf;
    @BindView(R.id.tv_charge_xfjj)
    TextView tvChargeXfjj;
    @BindView(R.id.tv_charge_lpk)
    TextView tvChargeLpk;
    @BindView(R.id.tv_charge_zz)
    TextView tvChargeZz;

    @BindView(R.id.tv_date)
    TextView tvDate;//选中的日期
    private ConsumptionRecordAdapter adapter;//消费记录列表适配器
    private String selectedDate;//选中的日期

    /**
     * Appended to the month text read from tvDate to form the query range, so a month text M gives
     * M + "-01 00:00:00" as the start.
     */
    private String startTimeSuffix = "-01 00:00:00";//默认开始时间后缀
    /**
     * Forms the end of the range the same way, M + "-31 23:59:59", and is used for every month.
     */
    private String endTimeSuffix = "-31 23:59:59";//默认结束时间后缀
    /**
     * Category index from 0 to 4, matching the order of the chart entries. It decides which
     * records are requested, which slice is highlighted and the type passed to the invoice page.
     */
    private int consumptionType = 0;//跳转到详情的类型
    /**
     * Page number of the records list, starting at 1. onRefresh resets it to 1, onLoadMore
     * increments it inside the request call, and onLoadFailed steps it back after a failed load
     * more.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * initView already requests data, so the first onResume after it is skipped. Later resumes,
     * such as returning from a detail page, go through refresh().
     */
    private boolean skipFirstResume = true;


    @BindView(R.id.pieChart)
    PieChart chart;//饼状图

    @BindView(R.id.recyclerview)
    XRecyclerView rvConsumption;//消费记录列表

    /**
     * Decides whether loaded records replace the list or are appended, and which of refreshComplete() or loadMoreComplete() the
     * callbacks run.
     */
    private int loadMode;//加载模式 0为当前，1为加载更多


    @Override
    public MvpView getView()
    {
        return this;
    }


    @Override
    public int getLayoutId()
    {
        return R.layout.activity_consumptionrecord;
    }

    @Override
    public boolean needsButterKnife()
    {
        return true;
    }


    @Override
    public boolean needsEventBus()
    {
        return true;
    }


    //初始化图形样式
    private void initPieChart()
    {

        chart.setUsePercentValues(false);//是否使用百分比
        chart.setDrawCenterText(true);//是否绘画中间的文字
        chart.getLegend().setEnabled(false);
        chart.getDescription().setText("");//设置图表右下角的文字描述信息
        chart.setRotationEnabled(false);//禁止旋转
        chart.setDrawEntryLabels(false);//不绘画文字
        chart.setNoDataText("暂无消费数据");
        chart.setNoDataTextColor(getResources().getColor(R.color.text_big));


        /**
         * 下面的代码设置点击饼状图时的响应事件
         */
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener()
        {
            // Maps the tapped slice's label back to a category index, so these labels must match
            // the ones given in showPieChart exactly; a label that matches no case leaves
            // consumptionType unchanged.
            @Override
            public void onValueSelected(Entry entry, Highlight h)
            {
                if (entry == null)
                    return;
                PieEntry pieEntry = (PieEntry) entry;
                String label = pieEntry.getLabel();
                switch (label)
                {
                    case "在线充值":
                        consumptionType = 0;
                        break;
                    case "悦孚闪付":
                        consumptionType = 1;
                        break;
                    case "幸福家佳":
                        consumptionType = 2;
                        break;
                    case "礼品卡":
                        consumptionType = 3;
                        break;
                    case "转账":
                        consumptionType = 4;
                        break;
                }

                // Fires onRefresh, which reloads page 1 of the category just chosen.
                rvConsumption.refresh();//刷新数据
            }


            @Override
            public void onNothingSelected()
            {

            }
        });


    }


    //显示饼状图
    private void showPieChart(Consumption consumption, float total)
    {
        // Both lists stay null when total is zero; setPieData then clears the chart without
        // reading them.
        List<PieEntry> pieList = null;
        List<Integer> chargeColors = null;
        if (total != 0)
        {
            pieList = new ArrayList<>();
            // Entry order fixes each slice's index, and setPieData highlights the slice whose
            // index equals consumptionType. This order must therefore match the values 0 to 4 used
            // by the tap listener and showConsumption.
            pieList.add(new PieEntry((float) consumption.getChargeData(), "在线充值"));
            pieList.add(new PieEntry((float) consumption.getPayData(), "悦孚闪付"));
            pieList.add(new PieEntry((float) consumption.getShoppingData(), "幸福家佳"));
            pieList.add(new PieEntry((float) consumption.getCardData(), "礼品卡"));
            pieList.add(new PieEntry((float) consumption.getTransferData(), "转账"));


            // One color per entry, applied in the same order as pieList.
            chargeColors = Arrays.asList(Color.parseColor("#00c6ae"),
                    Color.parseColor("#0092c8"),
                    Color.parseColor("#c8b300"),
                    Color.parseColor("#f04c4c"),
                    Color.parseColor("#ff9000"));


            // Sums the same five values as total in showConsumption, casting each to float first.
            // For example, 10.5, 0, 3, 0 and 0 give a center text of "¥13.5".
            float allCost = (float) consumption.getChargeData() +
                    (float) consumption.getPayData() +
                    (float) consumption.getShoppingData() +
                    (float) consumption.getCardData() +
                    (float) consumption.getTransferData();
            chart.setCenterText("¥" + allCost);
        }
        setPieData(pieList, chargeColors, chart, total);
    }


    //设置饼状图数据
    public void setPieData(List<PieEntry> pieEntries, List<Integer> colors, PieChart chart, float total)
    {
        chart.setDrawHoleEnabled(true);
        chart.setHoleRadius(75f);
        // With a zero total no data set is built, so the chart falls back to the no-data text set
        // in initPieChart.
        if (total != 0)
        {
            PieDataSet dataSet = new PieDataSet(pieEntries, "");
            dataSet.setColors(colors);
            dataSet.setDrawValues(false);
            dataSet.setValueLinePart1OffsetPercentage(80f);
            dataSet.setSelectionShift(5f);
            PieData pieData = new PieData(dataSet);
            chart.setHighlightPerTapEnabled(true);//显示选中区块
            chart.setData(pieData);

            // Builds a highlight for the slice at index consumptionType; with a value of 2, the
            // third entry is drawn raised by the 5f selection shift. Passing true to
            // highlightValue also asks the chart to report the selection to the listener set in
            // initPieChart.
            int x = consumptionType;
            Highlight h = new Highlight(x, 0, 0);
            h.setDataIndex(x);

            chart.highlightValue(h, true);
        } else
            chart.setData(null);


        chart.invalidate();
    }


    //初始化视图
    @Override
    public void initView()
    {

        ImmersionBar.with(this)
                .statusBarView(R.id.view)
                .init();
        // tvDate holds the month being viewed; every request rereads and trims it into
        // selectedDate.
        tvDate.setText(DateUtils.getCurrentMonth());
        selectedDate = tvDate.getText().toString().trim();
        // The summary result arrives in showConsumption, which then requests the first records
        // page itself.
        presenter.loadConsumption(MyApplication.userId,
                selectedDate + startTimeSuffix,
                selectedDate + endTimeSuffix);

        initPieChart();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvConsumption.setLayoutManager(manager);
        adapter = new ConsumptionRecordAdapter(this);
        rvConsumption.setAdapter(adapter);
        adapter.setListener(this);
        rvConsumption.setLoadingListener(new XRecyclerView.LoadingListener()
        {
            @Override
            public void onRefresh()//加载最新
            {
                // A refresh always restarts at page 1, and loadMode 0 makes the result replace the
                // list.
                pageIndex = 1;
                loadMode = 0;
                selectedDate = tvDate.getText().toString().trim();
                presenter.loadConsumptionDetails(consumptionType,
                        MyApplication.userId,
                        selectedDate + startTimeSuffix,
                        selectedDate + endTimeSuffix,
                        pageIndex,
                        pageSize, "", "1");
            }

            @Override
            public void onLoadMore()//加载更多
            {
                // The pre-increment in the call makes the request ask for the next page; if the
                // load fails, onLoadFailed undoes the increment.
                loadMode = 1;
                selectedDate = tvDate.getText().toString().trim();
                presenter.loadConsumptionDetails(consumptionType,
                        MyApplication.userId,
                        selectedDate + startTimeSuffix,
                        selectedDate + endTimeSuffix,
                        ++pageIndex,
                        pageSize, "", "1");
            }
        });
        // Set before any records arrive, so the first page requested by showConsumption replaces
        // the list.
        loadMode = 0;

        // Tapping the empty view retries through refresh().
        rvConsumption.setEmptyView(findViewById(R.id.rl_empty));
        findViewById(R.id.rl_empty).setOnClickListener(
                view ->
                {
                    onEmptyViewClicked(view);
                });
    }

    @Override
    public void initData()
    {

    }


    @Override
    protected void onResume()
    {
        super.onResume();
        if (!skipFirstResume)
            rvConsumption.refresh();
        else
            skipFirstResume = false;
    }

    @Override
    public void showConsumption(Consumption consumption)//展示饼状图
    {
        // Amounts are shown as "¥" followed by the number exactly as returned, with no formatting.
        tvChargeCz.setText("¥" + consumption.getChargeData());
        tvChargeSf.setText("¥" + consumption.getPayData());
        tvChargeXfjj.setText("¥" + consumption.getShoppingData());
        tvChargeLpk.setText("¥" + consumption.getCardData());
        tvChargeZz.setText("¥" + consumption.getTransferData());
        // A zero total hides the center text, and through showPieChart it also clears the chart.
        float total = (float) consumption.getChargeData() +
                (float) consumption.getPayData() +
                (float) consumption.getShoppingData() +
                (float) consumption.getCardData() +
                (float) consumption.getTransferData();
        if (total == 0)
            chart.setDrawCenterText(false);
        else
        {
            chart.setDrawCenterText(true);
            chart.setCenterText("¥" + total);
        }


        // Picks the first non-zero category in the order 0 to 4; for example, a charge total of 0
        // and a pay total of 25 selects 1. That slice is highlighted and its first page requested.
        // When all five totals are zero, the chart is cleared, no records are requested and
        // consumptionType keeps its previous value.
        if (consumption.getChargeData() != 0)//优先显示在线充值分类
        {
            consumptionType = 0;
            showPieChart(consumption, total);
            presenter.loadConsumptionDetails(consumptionType,
                    MyApplication.userId,
                    selectedDate + startTimeSuffix,
                    selectedDate + endTimeSuffix,
                    pageIndex,
                    pageSize, "", "1");
        } else
        {
            if (consumption.getPayData() != 0)
            {
                consumptionType = 1;
                showPieChart(consumption, total);
                presenter.loadConsumptionDetails(consumptionType,
                        MyApplication.userId,
                        selectedDate + startTimeSuffix,
                        selectedDate + endTimeSuffix,
                        pageIndex,
                        pageSize, "", "1");
            } else
            {
                if (consumption.getShoppingData() != 0)
                {
                    consumptionType = 2;
                    showPieChart(consumption, total);
                    presenter.loadConsumptionDetails(consumptionType,
                            MyApplication.userId,
                            selectedDate + startTimeSuffix,
                            selectedDate + endTimeSuffix,
                            pageIndex,
                            pageSize, "", "1");
                } else
                {
                    if (consumption.getCardData() != 0)
                    {
                        consumptionType = 3;
                        showPieChart(consumption, total);
                        presenter.loadConsumptionDetails(consumptionType,
                                MyApplication.userId,
                                selectedDate + startTimeSuffix,
                                selectedDate + endTimeSuffix,
                                pageIndex,
                                pageSize, "", "1");
                    } else
                    {
                        if (consumption.getTransferData() != 0)
                        {
                            consumptionType = 4;
                            showPieChart(consumption, total);
                            presenter.loadConsumptionDetails(consumptionType,
                                    MyApplication.userId,
                                    selectedDate + startTimeSuffix,
                                    selectedDate + endTimeSuffix,
                                    pageIndex,
                                    pageSize, "", "1");
                        } else
                            showPieChart(consumption, total);
                    }
                }
            }
        }
    }


    @Override
    public void onDetailsLoaded(List<ConsumptionDetail> lists)//加载消费记录
    {
        dismissLoading();//取消加载动画
        // Only the completion call that matches the request is made, which ends the refresh or
        // load-more indicator that started it.
        if (loadMode == 0)
        {
            adapter.setData(lists);//加载最新
            rvConsumption.refreshComplete();
        } else
        {
            adapter.addData(lists);//加载更多
            rvConsumption.loadMoreComplete();
        }

        // Null is checked before size, so a null page counts as empty and marks the list as having
        // no more data.
        if (lists == null || lists.size() == 0)
            rvConsumption.setNoMore(true);//加载数据为空，设置没有更多数据
    }

    @Override
    public void onLoadFailed(int flag, String msg)
    {
        // loadMode picks which indicator to stop, the same way as in onDetailsLoaded.
        if (loadMode == 0)
            rvConsumption.refreshComplete();
        else {
            // The failed page was never shown, so the next load more asks for it again.
            pageIndex--;
            rvConsumption.loadMoreComplete();
        }
        // The message from the failed request is shown for 1000.
        ToastUtils.show(this, msg, 1000);
    }

    @Override//跳转到申请发票页面
    public void onApplyInvoice(ConsumptionDetail order)
    {
        // Sends the tapped record together with the activity's selected category, not the type
        // reported by the adapter.
        Intent intent = new Intent(ConsumptionRecordActivity.this, ApplyInvoiceActivity.class);
        intent.putExtra("orderInfo", order);
        intent.putExtra("type", consumptionType);
        startActivity(intent);
    }

    @Override//条目的点击响应事件，根据消费类型跳转到对应的“消费详情”页面
    public void onItemClick(int consumptionType, String id, String orderMoney, String orderId)
    {
        Intent intent = new Intent();
        // This consumptionType is the adapter's parameter and shadows the field. Types 0 and 1
        // open the same page and differ only in the "type" extra. Types 3 and 4 carry only the id
        // added below, and values outside 0 to 4 set no target class.
        switch (consumptionType)
        {
            case 1://闪付
                intent.setClass(this, OrderDetailForSuccessActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("type", 1);
                intent.putExtra("money", orderMoney);
                intent.putExtra("isDetail", true);
                break;

            case 2://幸福家佳
                intent.setClass(this, ShopOrderDetailActivity.class);
                // The shop page reads the order id under "orderID", which differs in case from the
                // "orderId" key used for types 0 and 1.
                intent.putExtra("orderID", orderId);
                break;

            case 3://礼品卡
                intent.setClass(this, CardDetailActivity.class);
                break;

            case 4://转账
                intent.setClass(this, TransferDetailActivity.class);
                break;

            case 0://在线充值
                intent.setClass(this, OrderDetailForSuccessActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("type", 0);
                intent.putExtra("money", orderMoney);
                intent.putExtra("isDetail", true);
                break;
        }
        // Every type receives the record id under "id".
        intent.putExtra("id", id);
        startActivity(intent);
    }


    @OnClick({R.id.iv_back, R.id.iv_left, R.id.iv_right})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.iv_back:
                ActivityStack.getInstance().finishTop();
                break;

            case R.id.iv_left://选中上一个月的数据
                // Steps tvDate back one month, then both reloads the summary and refreshes the
                // list. The refresh uses the category selected so far, and showConsumption may
                // later switch to another category and request that category's records.
                tvDate.setText(DateUtils.getPreviousMonth(tvDate.getText().toString().trim()));
                selectedDate = tvDate.getText().toString().trim();
                presenter.loadConsumption(MyApplication.userId,
                        selectedDate + startTimeSuffix,
                        selectedDate + endTimeSuffix);
                rvConsumption.refresh();//刷新数据
                break;

            case R.id.iv_right://选中下一个月的数据
                // The current month is the upper bound. The trimmed text is compared with
                // DateUtils' current month, and moving past it is refused with a toast.
                if (tvDate.getText().toString().trim().equals(DateUtils.getCurrentMonth()))
                    ToastUtils.show(this, "当前已是最近日期!", 1000);
                else
                {
                    tvDate.setText(DateUtils.getNextMonth(tvDate.getText().toString().trim()));
                    selectedDate = tvDate.getText().toString().trim();
                    presenter.loadConsumption(MyApplication.userId,
                            selectedDate + startTimeSuffix,
                            selectedDate + endTimeSuffix);//加载数据
                    rvConsumption.refresh();//刷新数据
                }
                break;
        }
    }

    @Override
    public void showError(int errorType, String message)
    {
        ToastUtils.show(this, message, 1000);
    }


    @Override
    public void handleEvent(EventMessage msg)
    {
        // Only event code 210 refreshes the list; every other code is ignored.
        if (msg.getCode() == 210)
            rvConsumption.refresh();
    }


    private void onEmptyViewClicked(View v)
    {
        // Works the same as pulling to refresh: reloads page 1 of the current category.
        rvConsumption.refresh();
    }
}
