/*
 * Gives renderers a transformer and an inversion flag per axis, the chart data, and the lowest and
 * highest visible x values; each typed provider extends it.
 */
package chart;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;

public interface ChartDataProvider extends ChartBase {

    Transformer getTransformer(YAxis.AxisDependency axis);

    /**
     * Returns true if the specified axis is inverted.
     */
    boolean isInverted(YAxis.AxisDependency axis);

    com.github.mikephil.charting.data.BarLineScatterCandleBubbleData getData();

    float getHighestVisibleX();

    float getLowestVisibleX();

}
