/*
 * Walks paired x and y pixel arrays and hands each point to a MarkerRenderer, using the
 * RenderContext that begin stores. Calls must run begin, then any number of draw or
 * drawWithPalette calls, then end, which clears the context.
 */
package charting;

import com.ixvevio.core.model.FloatValues;

import o.RenderContext;
import o.SeriesRenderPassData;

/**
 * Draws a marker at each of the given pixel points.
 */
public class PointMarkerDrawer {
    private RenderContext renderContext;

    /**
     * Only the context is kept; the pass data is not stored.
     */
    public void begin(RenderContext renderContext, SeriesRenderPassData passData) {
        this.renderContext = renderContext;
    }

    public void draw(MarkerRenderer renderer, DrawingParameters parameters, FloatValues x, FloatValues y) {
        float[] xs = x.getItemsArray();
        float[] ys = y.getItemsArray();
        // Stops at the shorter series, so x with 5 values and y with 3 values draws 3 markers.
        int count = Math.min(x.size(), y.size());
        for (int i = 0; i < count; i++) {
            renderer.drawMarker(renderContext, xs[i], ys[i], parameters);
        }
    }

    public void drawWithPalette(MarkerRenderer renderer, PaletteDrawingParameters parameters, FloatValues x, FloatValues y,
            PointMarkerPaletteProvider palette) {
        float[] xs = x.getItemsArray();
        float[] ys = y.getItemsArray();
        int count = Math.min(x.size(), y.size());
        for (int i = 0; i < count; i++) {
            // The palette is asked by loop index, so index i is the i-th pixel point of this call.
            int color = palette.getMarkerColor(i);
            // Each point gets new parameters: the palette colour becomes both fill and stroke, and
            // only the icon is kept from the given parameters.
            renderer.drawMarker(renderContext, xs[i], ys[i], new DrawingParameters(new PointColor(color, color), parameters.icon));
        }
    }

    public void end() {
        // After end, draw calls pass a null context to the renderer until begin runs again.
        renderContext = null;
    }
}
