// Stand-in for com.bigkoo.pickerview.view.TimePickerView (Android-PickerView, not served by Maven Central):
// a dialog with the platform date picker, and a time picker when hours or minutes are asked for.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private DatePicker datePicker;
    private TimePicker timePicker;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    @Override
    protected View createContentView() {
        LinearLayout layout = new LinearLayout(mPickerOptions.context);
        layout.setOrientation(LinearLayout.VERTICAL);
        Calendar selected = mPickerOptions.date != null ? mPickerOptions.date : Calendar.getInstance();
        datePicker = new DatePicker(mPickerOptions.context);
        datePicker.init(selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH), null);
        if (mPickerOptions.startDate != null) {
            datePicker.setMinDate(mPickerOptions.startDate.getTimeInMillis());
        }
        if (mPickerOptions.endDate != null) {
            datePicker.setMaxDate(mPickerOptions.endDate.getTimeInMillis());
        }
        layout.addView(datePicker);
        boolean[] type = mPickerOptions.type;
        timePicker = null;
        // The date picker is shown whatever type[0] to type[2] say, and seconds (type[5]) are
        // never offered, so the returned time has zero seconds; the library shows exactly the
        // columns type asks for.
        if (type.length > 4 && (type[3] || type[4])) {
            timePicker = new TimePicker(mPickerOptions.context);
            timePicker.setIs24HourView(true);
            timePicker.setHour(selected.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(selected.get(Calendar.MINUTE));
            layout.addView(timePicker);
        }
        return layout;
    }

    @Override
    protected void returnData(View contentView) {
        if (mPickerOptions.timeSelectListener == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        if (timePicker != null) {
            calendar.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
            calendar.set(Calendar.MINUTE, timePicker.getMinute());
        }
        mPickerOptions.timeSelectListener.onTimeSelect(calendar.getTime(), contentView);
    }
}
