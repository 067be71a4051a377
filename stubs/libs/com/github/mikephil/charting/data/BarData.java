// Stand-in for com.github.mikephil.charting.data.BarData (MPAndroidChart, not served by Maven Central): named as a type by the chart data
// providers only; the app draws no such chart.
package com.github.mikephil.charting.data;

public class BarData extends BarLineScatterCandleBubbleData<DataSet<Entry>> {
}
