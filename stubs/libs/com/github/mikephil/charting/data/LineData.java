// Stand-in for com.github.mikephil.charting.data.LineData (MPAndroidChart, not served by Maven Central): the lines of a LineChart.
package com.github.mikephil.charting.data;

public class LineData extends BarLineScatterCandleBubbleData<LineDataSet> {

    public LineData(LineDataSet... dataSets) {
        super(dataSets);
    }
}
