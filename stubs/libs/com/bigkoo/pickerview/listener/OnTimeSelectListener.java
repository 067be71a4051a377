// Stand-in for com.bigkoo.pickerview.listener.OnTimeSelectListener (Android-PickerView, not served by Maven
// Central): told the date and time chosen in a TimePickerView.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
