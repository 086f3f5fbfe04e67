/*
 * Wraps the one ChartView given at construction and always returns that same instance; the final
 * reference cannot be reassigned.
 */
package o;

public final class DefaultChartViewHelper implements ChartViewHelper {
    private final ChartView chartView;

    public DefaultChartViewHelper(ChartView chartView) {
        this.chartView = chartView;
    }

    @Override
    public ChartView getChartView() {
        return chartView;
    }
}
