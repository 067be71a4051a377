// Stand-in for com.github.mikephil.charting.charts.PieRadarChartBase (MPAndroidChart, not served by Maven Central): a round chart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;

public abstract class PieRadarChartBase<T extends ChartData<?>> extends Chart<T> {

    private boolean mRotateEnabled = true;

    public PieRadarChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }
}
