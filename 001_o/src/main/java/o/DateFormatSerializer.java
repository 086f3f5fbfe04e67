/*
 * Point series that paints the x and y coordinates in its PointPassData in the stroke color; built
 * with no arguments, it uses a new PointPassData and a DefaultHitTester.
 */
package o;

public class DateFormatSerializer extends SeriesBase {
    public DateFormatSerializer() {
        this(new PointPassData(), new DefaultHitTester());
    }

    @Override
    protected void internalDraw(DrawPassData drawPassData, DrawContext drawContext) {
        // The cast holds for pass data supplied through the constructors here; any other
        // DrawPassData throws ClassCastException.
        PointPassData passData = (PointPassData) drawPassData;
        PointPainter.paint(drawContext, passData.xCoords, passData.yCoords, getSeriesColor(), 1.0f, passData.pointsCount());
    }

    // Returns -1 when no stroke style is set.
    @Override
    public int getSeriesColor() {
        StrokeStyle strokeStyle = getStrokeStyle();
        if (strokeStyle != null) {
            return strokeStyle.getColor();
        }
        // As an ARGB color int, -1 is opaque white.
        return -1;
    }

    protected DateFormatSerializer(PointPassData passData, HitTester hitTester) {
        super(passData, hitTester);
    }
}
