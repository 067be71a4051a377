/*
 * A single shared instance shows a date-and-minute picker that runs from the start of 2013 up to
 * the moment it opens. It passes the confirmed choice to the listener given to init, formatted as
 * "yyyy-MM-dd HH:mm". Because the listener lives on the singleton, the last caller of init
 * receives every later selection, and init must come before the first confirmation. The picker
 * being shown is held in a field that is cleared when that picker is dismissed.
 */
package pj.calvafen.yuefushihua.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;


public class DateTimePicker {

    private static DateTimePicker INSTANCE = new DateTimePicker();

    private TimePickerView pickerView;

    protected DateTimePicker.DateTimeSelectListener listener;


    public void show(Context context) {
        // Both bounds start as the current time and only the start is moved back, so the end bound
        // and the initial selection are the current date and time.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // 可选范围从2013年1月1日开始
        startDate.set(2013, 0, 1);
        TimePickerView pickerView = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");//设置日期格式
                // Choosing 8 July 2022 at 14:05 delivers "2022-07-08 14:05".
                listener.onDateTimeSelected(sdf.format(date));
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消").setSubmitText("确定").setSubCalSize(14).setContentTextSize(14).setTitleSize(14)
                .setTitleText("加油时间").setOutSideCancelable(true)
                .isCyclic(false).setTitleColor(Color.parseColor("#666666"))
                .setSubmitColor(Color.parseColor("#01c8b3"))
                .setCancelColor(Color.parseColor("#01c8b3"))
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setBgColor(Color.parseColor("#ffffff"))
                .setTextColorCenter(Color.parseColor("#666666"))
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setDate(endDate)//默认选中项
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .build();
        this.pickerView = pickerView;
        pickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                // A later show replaces the field with a newer picker. This identity check stops
                // an older picker's dismissal from clearing that newer reference.
                if (DateTimePicker.this.pickerView == pickerView) {
                    DateTimePicker.this.pickerView = null;
                }
            }
        });
        pickerView.show();
    }

    /**
     * Private, so the eagerly created INSTANCE is the only one.
     */
    private DateTimePicker() {
    }

    public static DateTimePicker getInstance() {
        return INSTANCE;
    }

    public void init(DateTimePicker.DateTimeSelectListener listener) {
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
