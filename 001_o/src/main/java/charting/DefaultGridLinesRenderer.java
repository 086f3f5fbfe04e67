/*
 * Keeps the latest major tick coordinates it is handed and draws a line across the grid area at
 * each one.
 */
package charting;

import com.ixvevio.drawing.common.PenStyle;

import o.RenderContext;
import o.RenderParams;

/**
 * Draws one grid line across the chart area at each major tick coordinate.
 */
public class DefaultGridLinesRenderer extends AxisRendererBase implements GridLinesRenderer {
    private float[] majorCoordinates = new float[0];

    @Override
    public void updateCoordinates(RenderParams assets, float[] majorCoordinates, float[] minorCoordinates) {
        // Stores the array passed in, not a copy; the minor coordinates are not kept.
        this.majorCoordinates = majorCoordinates;
    }

    @Override
    public void draw(RenderContext renderContext, RenderParams assets, GridLinesContext gridLinesContext) {
        PenStyle style = axis.getMajorGridLineStyle();
        if (!axis.isDrawMajorGridLines() || style == null) {
            return;
        }
        for (float coordinate : majorCoordinates) {
            // A horizontal axis gets vertical lines over the full height, and a vertical axis gets
            // horizontal lines over the full width.
            if (axis.isHorizontalAxis()) {
                renderContext.drawLine(coordinate, 0, coordinate, gridLinesContext.height, assets.getPen(style));
            } else {
                renderContext.drawLine(0, coordinate, gridLinesContext.width, coordinate, assets.getPen(style));
            }
        }
    }
}
