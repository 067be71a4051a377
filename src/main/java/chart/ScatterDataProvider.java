/*
 * Exposes the scatter chart data on top of the shared chart provider.
 */
package chart;

import com.github.mikephil.charting.data.ScatterData;

public interface ScatterDataProvider extends ChartDataProvider {

    ScatterData getScatterData();
}
