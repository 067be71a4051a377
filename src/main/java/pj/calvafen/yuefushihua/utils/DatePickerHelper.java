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

public class DatePickerHelper {

    private Calendar startDate;
    private Calendar endDate;
    private String label;

    private c_2 pickerView;

    protected DatePickerHelper.DateSelectListener listener;


    /**
     * Null bounds fall back to defaults. Calendar months start at 0, so month 1 is February, and
     * the current time of day is kept.
     */
    public void setRange(Calendar startDate, Calendar endDate, String label) {
        if (startDate == null) {
            Calendar start = Calendar.getInstance();
            start.set(2000, 1, 1);
            this.startDate = start;
        } else {
            this.startDate = startDate;
        }
        if (endDate == null) {
            Calendar end = Calendar.getInstance();
            end.set(2999, 1, 1);
            this.endDate = end;
        } else {
            this.endDate = endDate;
        }
        // show reads these fields, so call this first. Otherwise the range and label are null.
        this.label = label;
    }

    public void show(Context context) {
        c_2 pickerView = new b_2(context, new g_2() {
            @Override
            public void a(Date date, View v) {//选中事件回调
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
                // Delivers a four-digit year and two-digit month and day joined by hyphens. A
                // listener must be set before a date is picked.
                listener.onDateSelected(sdf.format(date));
            }
        }).H(new boolean[]{true, true, true, false, false, false}).i("取消").y("确定").w(14)
                .j(14).F(14).G(label).t(true)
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
        // Each call builds a new picker and replaces this reference.
        this.pickerView = pickerView;
        pickerView.x();
    }

    public void setListener(DatePickerHelper.DateSelectListener listener) {
        this.listener = listener;
    }


    /**
     * 对话框选择监听
     */
    public interface DateSelectListener {

        /**
         * 日期选择
         *
         * @param yearMonthDay 选择的日期
         */
        void onDateSelected(String yearMonthDay);
    }

}
