package chart;

/**
 * Root of the data-provider interfaces (the chart itself implements them for its renderers).
 */
public interface ChartBase {
}
