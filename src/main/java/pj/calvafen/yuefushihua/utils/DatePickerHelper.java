/*
 * Shows a year-month-day picker limited to a range and titled with a label, both configured
 * beforehand, and reports the confirmed day to a listener as a yyyy-MM-dd string. setRange must
 * run before show because show reads the fields it sets. setListener must run before the user
 * confirms a date.
 */
package pj.calvafen.yuefushihua.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;


public class DatePickerHelper {

    private Calendar startDate;
    private Calendar endDate;
    private String label;

    private TimePickerView pickerView;

    protected DatePickerHelper.DateSelectListener listener;


    /**
     * A null bound falls back to a default. Calendar months are zero-based, so month 1 is
     * February, which gives February 1 of 2000 and of 2999 at the current time of day.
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
        this.label = label;
    }

    public void show(Context context) {
        // The six type flags show the year, month and day columns and hide hour, minute and
        // second. The picker opens on the range end rather than on today.
        TimePickerView pickerView = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
                // Confirming 5 March 2021 passes "2021-03-05" to the listener.
                listener.onDateSelected(sdf.format(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setCancelText("取消").setSubmitText("确定").setSubCalSize(14)
                .setContentTextSize(14).setTitleSize(14).setTitleText(label).setOutSideCancelable(true)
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
        pickerView.show();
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
