/*
 * Shows bills in tabbed pages filtered by a start and an end date, which default to the current
 * month. The two date pickers write the chosen dates into startDate and endDate and into their
 * labels. The search button, and initView once at start, post event 1001 on the default EventBus
 * carrying the current tab index and both dates as one semicolon-separated string. The activity
 * does not subscribe to the bus itself.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.ui.adapter.RechargePagerAdapter;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.DatePickerHelper;

/**
 *  账单页面
 */
public class MyBillActivity extends BaseActivity{

    @BindView(R.id.TabLayout)
    TabLayout tabLayout;
    @BindView(R.id.ViewPager)
    ViewPager viewpager;
    @BindView(R.id.tv_startDate)
    TextView tvStartDate;  //开始日期
    @BindView(R.id.tv_endDate)
    TextView tvEndDate;    //结束日期

    /**
     * Each date has its own picker, so the two keep separate titles and listeners.
     */
    private DatePickerHelper startDatePicker = new DatePickerHelper();
    private DatePickerHelper endDatePicker = new DatePickerHelper();
    private Calendar startCalendar;
    private Calendar endCalendar;
    private String startDate;//起始日期
    private String endDate;  //结束日期

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_bill;
    }

    private void setStartDate(String selectDate) {
        startDate = selectDate;
        tvStartDate.setText(selectDate);
    }

    private void setEndDate(String selectDate) {
        endDate = selectDate;
        tvEndDate.setText(selectDate);
    }

    @OnClick({R.id.iv_back, R.id.tv_startDate, R.id.tv_endDate, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:    //返回键
                ActivityStack.getInstance().finishTop();
                break;
            case R.id.tv_startDate: //开始日期
                startDatePicker.show(this);
                break;
            case R.id.tv_endDate:  //结束日期
                endDatePicker.show(this);
                break;
            case R.id.tv_search:   //点击搜索按钮
                // The text is the tab index, start date and end date joined by semicolons, for
                // example "0;" + startDate + ";" + endDate while the first tab is showing.
                EventBus.getDefault().post(new EventMessage<>(1001, viewpager.getCurrentItem() + ";" + startDate + ";" + endDate));
                break;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        viewpager.setAdapter(new RechargePagerAdapter(getSupportFragmentManager()));
        // Keeps up to five pages on each side of the current one alive, so they are not torn down
        // when the user switches tabs.
        viewpager.setOffscreenPageLimit(5);
        tabLayout.setupWithViewPager(viewpager);
        startCalendar = Calendar.getInstance();
        startCalendar.add(Calendar.MONTH, 0);
        startCalendar.set(Calendar.DAY_OF_MONTH, 1);                          //开始日期设为本月第一天
        endCalendar = Calendar.getInstance();
        endCalendar.add(Calendar.MONTH, 0);
        // getActualMaximum gives the length of the current month, so the end date is day 30 in a
        // 30-day month and day 31 in a 31-day month.
        endCalendar.set(Calendar.DAY_OF_MONTH, endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));   //结束日期设为本月最后一天
        // Dates are handled as yyyy-MM-dd text, both on screen and in the posted message.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        startDate = format.format(startCalendar.getTime());       //开始时间
        endDate = format.format(endCalendar.getTime());           //终止时间
        tvStartDate.setText(startDate);
        tvEndDate.setText(endDate);
        // Posted once at start-up, so the default month range goes out before any search.
        EventBus.getDefault().post(new EventMessage<>(1001, viewpager.getCurrentItem() + ";" + startDate + ";" + endDate));

        startDatePicker.setRange(null, null, "起始日期");
        endDatePicker.setRange(null, null, "结束日期");
        startDatePicker.setListener(this::setStartDate);
        endDatePicker.setListener(this::setEndDate);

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
    public void handleEvent(EventMessage msg) {

    }

}
