/*
 * Draws point markers for a run of coordinates. drawPoints builds one graphic from the marker
 * style and line thickness and one pen from the colour with per-primitive texture mapping, then
 * hands each (x, y) pair to the subclass's drawPoint. Subclasses decide only how a single marker
 * is painted at a given position.
 */
package o;

import com.ixvevio.drawing.common.TextureMappingMode;

public abstract class PointMarkerRenderer extends StyledPropertyHolder {

    /**
     * Called once for each point, always with the same graphic and pen objects.
     */
    protected abstract void drawPoint(RenderTarget renderTarget, float x, float y,
                                      PointGraphic pointGraphic, PointPen paint);

    @Override
    public void drawPoints(
            RenderTarget renderTarget,
            ResourceFactory resourceFactory,
            MarkerStyle marker,
            ColorValue color,
            float lineThickness,
            float[] pages,
            int startIndex, int length) {

        final PointGraphic pointGraphic = resourceFactory.createGraphic(marker, lineThickness);
        final PointPen pen = resourceFactory.createPen(color, TextureMappingMode.PerPrimitive, lineThickness);

        // pages holds x,y pairs starting at startIndex, and length counts floats, so length 7
        // draws 3 points. One graphic and one pen serve every point.
        final int count = length / 2;
        for (int i = 0; i < count; i++) {
            final int idx = startIndex + 2 * i;
            final float x = pages[idx];
            final float y = pages[idx + 1];
            drawPoint(renderTarget, x, y, pointGraphic, pen);
        }
    }

}
