/*
 * The contract for grid lines: coordinates are handed in through updateCoordinates, and draw uses
 * them with the area's size.
 */
package charting;

import o.AxisAttachable;
import o.RenderContext;
import o.RenderParams;

/**
 * Draws an axis's grid lines and bands across the chart area.
 */
public interface GridLinesRenderer extends AxisAttachable {
    void updateCoordinates(RenderParams assets, float[] majorCoordinates, float[] minorCoordinates);

    void draw(RenderContext renderContext, RenderParams assets, GridLinesContext gridLinesContext);

    void onStyleChanged();
}
