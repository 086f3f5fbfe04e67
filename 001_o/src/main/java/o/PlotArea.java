/*
 * Interface for a chart layer that takes annotations in, releases them, and reports its pixel size
 * and bounds.
 */
package o;

import android.graphics.Rect;

/**
 * A layer of a chart that annotations are placed in.
 */
public interface PlotArea {
    void attach(BaseAnnotation annotation);

    void detach(BaseAnnotation annotation);

    int getWidth();

    int getHeight();

    /**
     * The layer's bounds within the chart.
     */
    Rect getArea();
}
