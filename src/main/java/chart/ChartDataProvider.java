package chart;

import com.github.mikephil.charting.components.j_2;
import com.github.mikephil.charting.utils.i_2;

/**
 * The base access renderers share: chart data, per-axis transformer and inversion, and the visible
 * X bounds.
 */
public interface ChartDataProvider extends ChartBase {

    i_2 getTransformer(j_2.a_2 axis);

    /**
     * Returns true if the specified axis is inverted.
     */
    boolean isInverted(j_2.a_2 axis);

    com.github.mikephil.charting.data.c_2 getData();

    float getHighestVisibleX();

    float getLowestVisibleX();

}
