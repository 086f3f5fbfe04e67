/*
 * Wraps a PointMarker and the pass's RenderParams in a MarkerRenderer lambda, which
 * PointMarkerDrawer calls once per point.
 */
package charting;

import o.RenderParams;

/**
 * Makes the renderer that draws a series' point marker with the pass's assets, at the series'
 * opacity.
 */
public final class MarkerRendererFactory {
    private MarkerRendererFactory() {
    }

    public static MarkerRenderer create(final RenderParams assets, final PointMarker marker, final float opacity) {
        return (renderContext, x, y, parameters) -> {
            // Opacity only decides whether drawing happens: at 0 or below every call draws
            // nothing, and any positive value draws the marker unchanged.
            if (opacity > 0) {
                marker.draw(renderContext, assets, x, y, parameters);
            }
        };
    }
}
