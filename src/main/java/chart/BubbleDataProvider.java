/*
 * Exposes the bubble chart data on top of the shared chart provider.
 */
package chart;

import com.github.mikephil.charting.data.BubbleData;

public interface BubbleDataProvider extends ChartDataProvider {

    BubbleData getBubbleData();

}
