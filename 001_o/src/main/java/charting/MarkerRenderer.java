/*
 * Draws one marker at pixel x, y with the given colours and icon.
 */
package charting;

import o.RenderContext;

/**
 * Draws one marker at a point.
 */
public interface MarkerRenderer {
    void drawMarker(RenderContext renderContext, float x, float y, DrawingParameters parameters);
}
