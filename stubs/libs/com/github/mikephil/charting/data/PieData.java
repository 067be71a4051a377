// Stand-in for com.github.mikephil.charting.data.PieData (MPAndroidChart, not served by Maven Central): the one slice set of a PieChart.
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {

    public PieData(PieDataSet dataSet) {
        super(dataSet);
    }
}
