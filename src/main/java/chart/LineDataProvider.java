/*
 * Exposes line data and the left or right axis chosen by dependency.
 */
package chart;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider extends ChartDataProvider {

    LineData getLineData();

    YAxis getAxis(YAxis.AxisDependency axis);
}
