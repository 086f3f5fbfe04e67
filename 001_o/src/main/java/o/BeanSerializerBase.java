/*
 * Draws each pie slice as a path. The slice is shrunk by the padding on both sides, outlined as an
 * arc that closes back to an apex, shifted outwards when exploded, and then painted by its
 * decoration and marker. Path and paint are shared fields that each slice fills and drawSliceParts
 * clears, so each slice's path must be built immediately before drawSliceParts runs.
 */
package o;
import app.PieSeries;

import android.graphics.RectF;

import java.util.List;

public class BeanSerializerBase extends AsArraySerializerBase<PieSeries> implements SeriesRenderer {
    private final RectF arcRect = new RectF();

    /**
     * Paints the already built path with the decoration first and the marker second, so the marker
     * lands on top. The finally block empties path and paint even if drawing throws, so the next
     * slice never inherits this slice's geometry or paint settings.
     */
    private void drawSliceParts(SeriesMarker seriesMarker, Decoration decoration) {
        try {
            if (decoration != null) {
                decoration.apply(paint, bounds.left, bounds.top, bounds.right, bounds.bottom);
                canvas.drawPath(path, paint);
            }
            if (seriesMarker != null) {
                paint.reset();
                seriesMarker.configurePaint(paint);
                canvas.drawPath(path, paint);
            }
        } finally {
            path.reset();
            paint.reset();
        }
    }

    @Override
    public void drawItems(List<PieSlice> list, float f) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            PieSlice pieSlice = list.get(i);
            // Padding comes off both ends: start 30, sweep 90 and padding 5 give start 35 and
            // sweep 80, and toRadians then points at the middle, 75 degrees.
            float f2 = pieSlice.startAngle + padding;
            float f3 = pieSlice.sweepAngle - (padding * 2.0f);
            float f4 = f3 / 2.0f;
            double toRadians = Math.toRadians((double) (f2 + f4));
            if (f3 < 180.0f) {
                // Puts the apex on the mid line where edges parallel to the unpadded slice edges
                // meet, e.g. zero padding gives the center.
                double d = (((double) radius) * Math.sin(Math.toRadians((double) padding)))
                        / Math.sin(Math.toRadians((double) (f4 + padding)));
                float f5 = (float) (((double) centerX) + (Math.cos(toRadians) * d));
                float f6 = (float) ((Math.sin(toRadians) * d) + ((double) centerY));
                path.moveTo(f5, f6);
                path.arcTo(oval, f2, f3 % 360.0f, false);
                path.lineTo(f5, f6);
            } else {
                arcRect.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
                setArcBounds(f2, f3, oval);
                path.arcTo(arcRect, (f2 + f3) - 90.0f, 180.0f - f3, false);
                path.close();
            }
            SeriesMarker seriesMarker = pieSlice.marker;
            Decoration decoration = pieSlice.decoration;
            if (pieSlice.exploded) {
                // move the exploded slice outwards along its middle angle
                canvas.save();
                float f5 = (float) (((double) f) * Math.cos(toRadians));
                float f6 = (float) (((double) f) * Math.sin(toRadians));
                canvas.translate(f5, f6);
                drawSliceParts(seriesMarker, decoration);
                canvas.restore();
            } else {
                drawSliceParts(seriesMarker, decoration);
            }
        }
    }
}
