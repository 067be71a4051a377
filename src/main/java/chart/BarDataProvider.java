/*
 * Exposes bar chart data plus flags for shadows, value placement and full-bar highlighting.
 */
package chart;

import com.github.mikephil.charting.data.BarData;

public interface BarDataProvider extends ChartDataProvider {

    BarData getBarData();

    boolean isDrawBarShadowEnabled();

    boolean isDrawValueAboveBarEnabled();

    boolean isHighlightFullBarEnabled();
}
