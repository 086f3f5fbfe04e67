/*
 * A callback naming the legend item whose series was shown or hidden.
 */
package chart;

/**
 * Hears when a legend item's series is shown or hidden.
 */
public interface VisibilityListener {
    void onVisibilityChanged(SeriesItem changedItem);
}
