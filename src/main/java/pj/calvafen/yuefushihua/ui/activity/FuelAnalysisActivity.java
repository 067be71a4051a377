/*
 * Shows one user's fuel records as a yearly line chart with a trend arrow, and as a paged list
 * with pull-to-refresh. Every onResume asks the presenter for the chart of the year shown in
 * tvDate and for the first list page. The year arrows reload only the chart. List replies arrive
 * in showFuelAnalysisList or showListError. Those read loadMode, which is set just before each
 * request, to decide whether to replace or append and which loading indicator to close. pageNo
 * moves forward with each load-more and back when a load-more fails.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import base.MvpView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.gyf.immersionbar.ImmersionBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import contract.FuelAnalysisContract;

import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.FuelAnalysisLine;
import pj.calvafen.yuefushihua.entity.FuelAnalysisList;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.FuelAnalysisPresenter;
import pj.calvafen.yuefushihua.ui.adapter.FuelRecordAdapter;
import pj.calvafen.yuefushihua.ui.view.DetailsMarkerView;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.DateUtils;
import pj.calvafen.yuefushihua.utils.ToastUtils;

/**
 * Serves as the presenter's view, so its replies land in the show* methods and onError.
 */
public class FuelAnalysisActivity extends MvpActivity<FuelAnalysisPresenter> implements FuelAnalysisContract.FuelAnalysisView {


    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.lineChart)
    LineChart lineChart;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_yh)
    TextView tvYh;
    @BindView(R.id.iv_qs)
    ImageView ivQs;
    /**
     * Page numbers start at 1. Every refresh and every onResume set it back to 1.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private FuelRecordAdapter adapter;
    /**
     * 0 means the next list reply replaces the adapter contents and ends a refresh. 1 means it
     * appends and ends a load-more.
     */
    private int loadMode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fuelanalysis;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.theme_color)
                .init();
        // tvDate holds the year as bare digits. The arrow handlers parse it with Integer.parseInt
        // and onResume sends it as-is, so it must stay a plain integer string.
        tvDate.setText(DateUtils.getCurrentYear());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        adapter = new FuelRecordAdapter(this);
        recyclerview.setAdapter(adapter);
        // The empty view shows while the adapter has no rows. Tapping it starts a refresh.
        recyclerview.setEmptyView(findViewById(R.id.rl_empty));
        findViewById(R.id.rl_empty).setOnClickListener(this::onEmptyClick);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                //刷新
                pageNo = 1;
                loadMode = 0;
                presenter.loadFuelAnalysisList(MyApplication.userId, pageNo, pageSize);

            }

            @Override
            public void onLoadMore() {
                //加载更多
                loadMode = 1;
                // pageNo is advanced before the request, and showListError steps it back on failure.
                // The next load-more therefore asks for the failed page again.
                presenter.loadFuelAnalysisList(MyApplication.userId, ++pageNo, pageSize);
            }
        });
        // Start in replace mode; onResume sets this again before its own request.
        loadMode = 0;

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, such as coming back from AddFuelRecordActivity, so
        // the chart and the first page reload. The chart uses the year on display, which may
        // differ from the current year.
        presenter.loadFuelAnalysisLine(MyApplication.userId, tvDate.getText().toString().trim());
        pageNo = 1;
        loadMode = 0;
        presenter.loadFuelAnalysisList(MyApplication.userId, pageNo, pageSize);
    }

    @Override
    public void handleEvent(EventMessage msg) {

    }

    @OnClick({R.id.iv_back, R.id.iv_left, R.id.iv_right, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityStack.getInstance().finishTop();
                break;
            case R.id.iv_left:
                // For example, "2023" becomes "2022". Only the chart reloads; the list request
                // carries no year.
                tvDate.setText("" + (Integer.parseInt(tvDate.getText().toString().trim()) - 1));
                presenter.loadFuelAnalysisLine(MyApplication.userId, tvDate.getText().toString().trim());
                break;
            case R.id.iv_right:
                // Stops at the current year: a forward tap there shows a toast and sends no
                // request. The string comparison needs tvDate's text to match
                // DateUtils.getCurrentYear exactly.
                if (tvDate.getText().toString().trim().equals(DateUtils.getCurrentYear())) {
                    ToastUtils.show(this, "当前已是最近日期!", 1000);
                    return;
                } else {
                    tvDate.setText("" + (Integer.parseInt(tvDate.getText().toString().trim()) + 1));
                    presenter.loadFuelAnalysisLine(MyApplication.userId, tvDate.getText().toString().trim());
                }
                break;
            case R.id.tv_add:
                openActivity(AddFuelRecordActivity.class);
                break;
        }
    }

    private void onEmptyClick(View view) {
        // XRecyclerView.refresh shows the header and calls the listener's onRefresh, so the same
        // reset-and-reload path runs.
        recyclerview.refresh();
    }


    @Override
    public void onError(int code, String error) {
        ToastUtils.show(this, error, 1000);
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

    @Override
    public MvpView getView() {
        return this;
    }

    @Override
    public void showFuelAnalysisList(FuelAnalysisList list) {
        // Example: a refresh reply of 10 rows replaces the list, and a later load-more reply of 10
        // rows makes 20.
        if (loadMode == 0) {
            adapter.setData(list.getList());
            recyclerview.refreshComplete();
        } else {
            adapter.addData(list.getList());
            recyclerview.loadMoreComplete();
        }
        // An empty or missing page marks the end, so the footer stops asking for more pages.
        if (list.getList() == null || list.getList().size() == 0) {
            recyclerview.setNoMore(true);
        }
    }

    @Override
    public void showListError(int code, String error) {
        // A failed refresh leaves pageNo at 1. A failed load-more undoes the increment made in
        // onLoadMore.
        if (loadMode == 0) {
            recyclerview.refreshComplete();
        } else {
            pageNo--;
            recyclerview.loadMoreComplete();
        }
        ToastUtils.show(this, error, 1000);
    }

    @Override
    public void showLineChart(FuelAnalysisLine line) {
        tvYh.setText(line.getCur());
        // getDel must be numeric text, or parseDouble throws NumberFormatException. Its sign picks
        // the icon: "1.5" shows up, "-0.3" shows down, "0" hides the arrow.
        if (Double.parseDouble(line.getDel()) > 0) {
            ivQs.setVisibility(View.VISIBLE);
            ivQs.setImageResource(R.drawable.up);
        } else if (Double.parseDouble(line.getDel()) < 0) {
            ivQs.setVisibility(View.VISIBLE);
            ivQs.setImageResource(R.drawable.down);
        } else {
            ivQs.setVisibility(View.GONE);
        }
        // Each item becomes a point with x set to its index and y set to its qty parsed as a
        // float. Example: qty "45.2" at index 0 gives (0, 45.2), which the formatter below labels
        // "1月".
        List<Entry> values = new ArrayList<>();
        for (int i = 0; i < line.getList().size(); i++) {
            values.add(new Entry(i, Float.parseFloat(line.getList().get(i).getQty())));
        }
        LineDataSet set1 = new LineDataSet(values, "Label");
        set1.setColor(Color.parseColor("#18a498"));//设置折线颜色
        set1.setCircleRadius(0f);
        set1.setLineWidth(3f);
        set1.setDrawValues(false);
        set1.setDrawCircleHole(false);
        // Colour 0 is fully transparent, so a tapped point shows only the marker and no highlight
        // lines.
        set1.setHighLightColor(0);
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER); // 设置曲线为圆滑的线
        set1.setDrawFilled(true);
        set1.setFillDrawable(ContextCompat.getDrawable(this, R.drawable.linechart_bg));//设置填充背景


        //X,Y轴线设置
        lineChart.getAxisRight().setEnabled(false);//禁用右边的y轴坐标
        lineChart.getAxisLeft().setEnabled(false);//禁用左边的y轴坐标

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setTextColor(Color.parseColor("#333333"));//设置X轴文字颜色
        xAxis.setTextSize(11);//设置X轴文字大小
        // A minimum of 0 and a granularity of 1 keep the labels on whole indexes, so each label
        // matches one point.
        xAxis.setAxisMinimum(0);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置X轴位置在图表底部
        xAxis.setGranularity(1f);

        Legend legend = lineChart.getLegend();
        legend.setForm(Legend.LegendForm.NONE);//不显示图例形状
        // Together with LegendForm.NONE, this hides the dataset name "Label".
        legend.setTextColor(Color.TRANSPARENT);

        Description description = new Description();
        description.setEnabled(false);//将Description设置为不启用时，左下角的字母标签不显示
        lineChart.setDescription(description);


        // Example: value 0 shows as "1月" and value 11 as "12月". A fractional value is cut to an
        // integer after the 1 is added.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // 下标从0开始，加1后显示为月份
                return (int) (value + 1) + "月";
            }
        });


        //使用自定义MarkerView
        DetailsMarkerView mv = new DetailsMarkerView(this, R.layout.layout_line_mark);
        // Gives the marker the chart it is drawn in, so it can place itself relative to the chart.
        mv.setChartView(lineChart);
        lineChart.setMarkerView(mv);//绘制标记内容视图

        lineChart.setScaleYEnabled(false);//禁用Y轴图表图表缩放（Y轴拖动效果)

        // 创建一个数据集的数据对象
        LineData data = new LineData(set1);
        // Each call replaces the whole chart data, and invalidate redraws it at once.
        lineChart.setData(data);
        lineChart.invalidate();
    }
}
