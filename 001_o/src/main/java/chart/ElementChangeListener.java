/*
 * A callback handed the chart element whose visibility or selection changed.
 */
package chart;

/**
 * Told when an element's visibility or selection changes.
 */
public interface ElementChangeListener {
    void onElementChanged(ChartElement element);
}
