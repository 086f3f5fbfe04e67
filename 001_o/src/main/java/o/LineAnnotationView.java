/*
 * Draws the annotation's line with one reused Paint and Path, first clipping the end points
 * against the view's current bounds. A stroke style configures the paint; a null style sets the
 * paint colour to 0 instead.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;

public class LineAnnotationView extends BaseAnnotationView {
    private final Paint linePaint = new Paint();
    private final LineClipper bounds = new LineClipper(new RectF());
    private final Path linePath = new Path();


    public LineAnnotationView(Context context) {
        super(context);
    }

    public LineAnnotationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineAnnotationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LineAnnotationView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void drawLine(Canvas canvas, PointF start, PointF end) {
        // Clip the line to the bounds of this view before drawing it
        this.bounds.clipRect.set(0.0F, 0.0F, getWidth(), getHeight());
        this.bounds.clip(start, end);
        this.linePath.moveTo(start.x, start.y);
        this.linePath.lineTo(end.x, end.y);
        canvas.drawPath(this.linePath, this.linePaint);
        // rewind empties the path but keeps its storage, so the next draw starts a new segment
        // without allocating.
        this.linePath.rewind();
    }

    @Override
    protected void applyStrokeStyle(StrokeStyle strokeStyle) {
        if (strokeStyle != null) {
            strokeStyle.applyTo(this.linePaint);
            return;
        }
        // Colour 0 is fully transparent ARGB, so the line is drawn invisibly.
        this.linePaint.setColor(0);
    }
}
