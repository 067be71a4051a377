package chart;

import com.github.mikephil.charting.components.j_2;
import com.github.mikephil.charting.data.LineData;

/**
 * Adds line data and axis lookup, keyed the same way as getTransformer.
 */
public interface LineDataProvider extends ChartDataProvider {

    LineData getLineData();

    j_2 getAxis(j_2.a_2 axis);
}
