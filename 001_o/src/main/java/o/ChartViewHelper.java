/*
 * Lets a surface's parts reach the ChartView through one getter.
 */
package o;

/**
 * Gives a surface's parts access to the chart view (a service of the surface).
 */
public interface ChartViewHelper {
    ChartView getChartView();
}
