/*
 * Holds shared drawing state for a round chart. prepare, reached through beginDraw, stores the
 * canvas, center, slot size and derived angle and sets a square clip and bounds around the circle;
 * reset clears them to null, NaN and empty. drawLabels writes each label at the middle angle of
 * its arc, optionally pushed outward, and addSplitArc appends an arc to the shared path in two
 * halves. drawLabels uses the stored canvas, so prepare must run first.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.List;

public abstract class AsArraySerializerBase<TRenderPassData extends NumberSerializer>
        implements UnwrappingBeanPropertyWriter {
    /**
     * Degrees from computeAngle; ratio holds the slot size the angle was derived from.
     */
    protected float angle;
    protected Canvas canvas;
    protected float centerX;
    protected float centerY;
    protected float ratio;

    protected final RectF bounds = new RectF();
    protected final Rect clipRect = new Rect();
    protected final Path path = new Path();
    protected final Paint paint = new Paint();
    protected final TextPaint textPaint = new TextPaint();

    private void drawText(CharSequence label,
                          TextStyle textStyle,
                          float centerX,
                          float centerY,
                          float angle,
                          float radius) {
        // The finally block restores the canvas and resets textPaint, so one label's style and
        // translation never leak into the next even if layout throws.
        try {
            canvas.save();
            textStyle.applyTo(textPaint);

            float _desiredWidth = Layout.getDesiredWidth(label, textPaint);
            // The width is rounded up so truncating a fractional measured width cannot force the
            // text to wrap.
            final StaticLayout textLayout = new StaticLayout(label, textPaint, (int) Math.ceil(_desiredWidth), Layout.Alignment.ALIGN_NORMAL, 1,
                    0, false);
            // Centers the text on the point at radius and angle from the center; e.g. center x
            // 100, radius 50, angle 0 and width 20 give x = 100 + 50 - 10 = 140.
            float x = (float) (centerX + (radius * Math.cos(Math.toRadians(angle))) - _desiredWidth / 2);
            float y = (float) (centerY + (radius * Math.sin(Math.toRadians(angle))) - textLayout.getHeight() / 2);

            canvas.translate(x, y);
            textLayout.draw(canvas);
        } finally {
            canvas.restore();
            textPaint.reset();
        }
    }

    @Override
    public void beginDraw(Canvas canvas, DrawData series) {
        // Unchecked cast: the draw data passed in must be the subclass's TRenderPassData type.
        prepare(canvas, (TRenderPassData) series);
    }

    public void prepare(Canvas canvas, TRenderPassData series) {
        this.canvas = canvas;
        final PointF center = series.center;
        this.centerX = center.x;
        this.centerY = center.y;
        float radius = series.radius;
        ratio = series.slotSize;
        angle = computeAngle(radius, ratio);
        // A square around the circle, truncated to ints; e.g. center (100, 100) and radius 50 give
        // (50, 50, 150, 150).
        clipRect.set((int) (centerX - radius), (int) (centerY - radius), (int) (centerX + radius), (int) (centerY + radius));
        bounds.set(clipRect);
        paint.setAntiAlias(true);
    }

    @Override
    public void reset() {
        this.canvas = null;
        // NaN marks the geometry as not prepared until the next prepare.
        this.centerX = this.centerY = angle = ratio = Float.NaN;
        bounds.setEmpty();
        clipRect.setEmpty();
    }

    protected static float computeAngle(float radius, float slotSize) {
        // Angle in degrees whose sine is slotSize over radius, e.g. slot 25 and radius 50 give 30;
        // a radius of zero or less gives 0, and a slot larger than the radius makes asin return
        // NaN.
        return radius > 0 ? (float) Math.toDegrees(Math.asin(slotSize / radius)) : 0f;
    }

    @Override
    public void drawLabels(List labels,
                           PointF center,
                           float radius,
                           float labelOffset) {

        float cx = center.x;
        float cy = center.y;
        for (int i = 0, size = labels.size(); i < size; i++) {
            final ArcLabel titleParams = (ArcLabel) labels.get(i);
            final float startAngle = titleParams.startAngle;
            final float sweepAngle = titleParams.sweepAngle;
            final CharSequence label = titleParams.text;
            final TextStyle labelStyle = titleParams.textStyle;
            // Labels sit at the middle of their arc, e.g. start 30 and sweep 60 give 60.
            final float labelAngle = startAngle + sweepAngle / 2;

            // Shifted labels are moved labelOffset further out along their own angle, inside a
            // save and restore so the translation affects only this label.
            if (titleParams.shifted) {
                canvas.save();
                float offsetX = (float) (labelOffset * Math.cos(Math.toRadians(labelAngle)));
                float offsetY = (float) (labelOffset * Math.sin(Math.toRadians(labelAngle)));

                canvas.translate(offsetX, offsetY);
                drawText(label, labelStyle, cx, cy, labelAngle, radius);
                canvas.restore();
            } else {
                drawText(label, labelStyle, cx, cy, labelAngle, radius);
            }
        }
    }

    /**
     * Adds an arc to the path as two halves.
     *
     * @param startAngle angle to start with
     * @param sweepAngle swept angle of the arc
     * @param arcRect    oval rect which defines arc bounds
     */
    final void addSplitArc(final float startAngle, final float sweepAngle, final RectF arcRect) {
        // With forceMoveTo false each half continues from the path's current point; e.g. start 0
        // and sweep 90 add 0 to 45 and then 45 to 90.
        float halfSweepAngle = sweepAngle / 2;
        path.arcTo(arcRect, startAngle, halfSweepAngle, false);
        path.arcTo(arcRect, startAngle + halfSweepAngle, halfSweepAngle, false);
    }
}
