/*
 * Draws donut segments. drawWithOptions must run first to set up the base state, the inner-circle
 * rectangle and the spacing angle. drawSegments then outlines each sector as a closed path between
 * the outer and inner arcs, and fills and strokes that path. Selected sectors are shifted outward
 * along their middle angle, and reset clears the inner state until the next prepare.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.List;

public class SimpleBeanPropertyFilter extends AsArraySerializerBase implements SegmentRenderer {

    /**
     * Holds an angle from spacingToAngle that trims the inner arc, not a length; it is NaN after
     * reset.
     */
    private float radius;

    private final RectF arcRect = new RectF();

    private void drawSegment(float startAngle, float sweepAngle, StrokeStyle stroke, FillBrush fill) {
        try {
            float halfR = anglePadding;
            float ll = startAngle + halfR;
            float mm = sweepAngle - 2 * halfR;
            // The inner arc runs backwards from the segment end. With startAngle 0, sweepAngle 90,
            // anglePadding 2 and radius 3, the outer arc goes from 2 to 88, and the inner arc
            // starts at 87 and sweeps -84 to end at 3.
            float rrs = startAngle + sweepAngle - radius;
            float rrf = 2 * radius - sweepAngle;

            if (sweepAngle < 180) {
                path.arcTo(outerRect, ll, mm, false);
                path.arcTo(arcRect, rrs, rrf, false);
            } else {
                arcToPath(ll, mm, outerRect);
                arcToPath(rrs, rrf, arcRect);
            }
            path.close();

            if (fill != null) {
                Rect rect = drawBounds;
                fill.applyTo(paint, rect.left, rect.top, rect.right, rect.bottom);
                canvas.drawPath(path, paint);
            }

            if (stroke != null) {
                // Resetting first keeps the fill's paint settings out of the stroke.
                paint.reset();
                stroke.applyTo(paint);
                canvas.drawPath(path, paint);
            }

        } finally {
            // Cleared even when drawing throws, so each segment starts from an empty path and a
            // plain paint.
            path.reset();
            paint.reset();
        }
    }

    @Override
    public void drawSegments(List<SegmentInfo> sectors, float expandRadius) {

        for (int i = 0, n = sectors.size(); i < n; i++) {
            SegmentInfo sector = sectors.get(i);

            final float startAngle = sector.startAngle;
            final float sweepAngle = sector.sweepAngle;
            final StrokeStyle stroke = sector.strokeStyle;
            final FillBrush fill = sector.fillBrush;

            if (sector.isSelected) {
                // A sector from 0 sweeping 90 with expandRadius 10 moves by about (7.07, 7.07)
                // along its 45-degree midline; save and restore keep the shift to this sector
                // only.
                final float da = startAngle + sweepAngle / 2;
                final double a = Math.toRadians(da);
                final float dX = (float) (expandRadius * Math.cos(a));
                final float dY = (float) (expandRadius * Math.sin(a));

                canvas.save();
                canvas.translate(dX, dY);
                drawSegment(startAngle, sweepAngle, stroke, fill);
                canvas.restore();
            } else {
                drawSegment(startAngle, sweepAngle, stroke, fill);
            }

        }

    }

    @Override
    public void prepareSegments(Canvas canvas, SegmentDrawOptions options) {
        // Both prepare entry points cast to DonutDrawOptions, so any other options type throws
        // ClassCastException.
        drawWithOptions(canvas, (DonutDrawOptions) options);
    }

    @Override
    public void reset() {
        super.reset();
        arcRect.setEmpty();
        radius = Float.NaN;
    }

    @Override
    public void prepare(Canvas canvas, NumberSerializer gridAttributes) {
        drawWithOptions(canvas, (DonutDrawOptions) gridAttributes);
    }

    public void drawWithOptions(Canvas canvas, DonutDrawOptions gridAttributes) {
        super.prepare(canvas, gridAttributes);
        final float radius = gridAttributes.innerRadius;
        this.arcRect.set(centerX - radius, centerY - radius,
                centerX + radius, centerY + radius);
        this.radius = spacingToAngle(radius, segmentSpacing);
    }

}
