/*
 * A ChartComponent that gives its icon and colours and draws itself at one pixel point, using the
 * given context and assets.
 */
package charting;

import o.RenderContext;
import o.RenderParams;

/**
 * The marker drawn at each point of a series.
 */
public interface PointMarker extends ChartComponent {
    SeriesIcon getIcon();

    PointColor getColor();

    void draw(RenderContext renderContext, RenderParams assets, float x, float y, DrawingParameters parameters);
}
