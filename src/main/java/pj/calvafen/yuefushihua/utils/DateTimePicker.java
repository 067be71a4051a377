package pj.calvafen.yuefushihua.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.view.c_2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import b1.g_2;
import z0.b_2;

public class DateTimePicker {

    /**
     * Single shared instance, so setListener replaces the listener for every caller.
     */
    private static DateTimePicker INSTANCE = new DateTimePicker();

    private c_2 pickerView;

    protected DateTimePicker.DateTimeSelectListener listener;


    public void show(Context context) {
        Calendar startDate = Calendar.getInstance();
        // The end bound and the default selection are the moment show is called. Month 0 below is
        // January, and the start keeps the current time of day.
        Calendar endDate = Calendar.getInstance();
        // 可选范围从2013年1月1日开始
        startDate.set(2013, 0, 1);
        c_2 pickerView = new b_2(context, new g_2() {
            @Override
            public void a(Date date, View v) {//选中事件回调
                // HH gives 24-hour time, and no seconds are included. The listener must be set
                // before a pick.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");//设置日期格式
                listener.onDateTimeSelected(sdf.format(date));
            }
        })
                .H(new boolean[]{true, true, true, true, true, false})
                .i("取消").y("确定").w(14).j(14).F(14)
                .G("加油时间").t(true)
                .d(false).E(Color.parseColor("#666666"))
                .x(Color.parseColor("#01c8b3"))
                .h(Color.parseColor("#01c8b3"))
                .D(Color.parseColor("#ffffff"))
                .g(Color.parseColor("#ffffff"))
                .z(Color.parseColor("#666666"))
                .v(startDate, endDate)//起始终止年月日设定
                .k(endDate)//默认选中项
                .p("年", "月", "日", "时", "分", "秒")
                .c(false)
                .e(false)
                .b();
        this.pickerView = pickerView;
        pickerView.x();
    }

    private DateTimePicker() {
    }

    public static DateTimePicker getInstance() {
        return INSTANCE;
    }

    public void setListener(DateTimePicker.DateTimeSelectListener listener) {
        this.listener = listener;
    }


    /**
     * 对话框选择监听
     */
    public interface DateTimeSelectListener {

        /**
         * 日期选择
         *
         * @param dateTime 选择的日期
         */
        void onDateTimeSelected(String dateTime);
    }

}
