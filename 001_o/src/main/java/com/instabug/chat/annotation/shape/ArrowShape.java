/*
 * Draws a segment between two mutable points, with an arrow head when type is "arrow", and keeps
 * those points in step with an AnnotationBounds. setStart and setEnd move a point and rewrite the
 * bounds, tagging which horizontal and vertical edge each point sits on. draw reads those tags
 * back to put the points on the possibly moved or resized bounds before stroking the path. hitTest
 * checks a quadrilateral built around the segment, and updatePoints regenerates both points from
 * the bounds and the angle given to setAngle.
 */
package com.instabug.chat.annotation.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;

import com.instabug.chat.annotation.AnnotationBounds;

import util.ControlHandle;
import util.DrawingUtils;

public class ArrowShape extends AnnotationShape {

    /**
     * Only the exact value "arrow" adds the two head strokes in buildPath; any other value,
     * including null, gives a plain line.
     */
    private String type;

    // Stroke instance
    private final Paint strokePaint;

    /**
     * Held by reference from the constructor and mutated in place by setStart, setEnd and draw, so
     * the caller's PointF objects change too until updatePoints replaces them with new ones.
     */
    private PointF startPoint, endPoint;
    /**
     * Used only by updatePoints; buildPath and hitTest compute their own local angle from the
     * points.
     */
    private float angle;

    public ArrowShape(PointF start, PointF end, int color, float strokeWidth) {
        super(color, strokeWidth);

        // obtain paint for stroke
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(color);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);

        // store start and end points
        startPoint = start;
        endPoint = end;
    }

    /**
     * Moving one end re-sorts the bounds, so the start's edge tags can flip, for example from LEFT
     * to RIGHT, once it crosses the end.
     */
    public void setStart(float x, float y, AnnotationBounds bounds) {
        startPoint.set(x, y);
        updateBounds(bounds);
    }

    public void setEnd(float x, float y, AnnotationBounds bounds) {
        endPoint.set(x, y);
        updateBounds(bounds);
    }

    /**
     * Copies destination into origin as is; canScale is not used.
     */
    @Override
    public void applyBounds(AnnotationBounds destination, AnnotationBounds origin, boolean canScale) {
        origin.set(destination);
    }

    /**
     * Sorts the points into left/right and top/bottom and tags each point's edge. For example,
     * start (100, 50) and end (20, 80) give left 20, right 100, startHorizontal RIGHT, top 50,
     * bottom 80 and startVertical TOP. Equal coordinates take the else branch, tagging the start
     * RIGHT or BOTTOM.
     */
    private void updateBounds(AnnotationBounds bounds) {
        if (startPoint.x < endPoint.x) {
            bounds.left = startPoint.x;
            bounds.right = endPoint.x;
            bounds.startHorizontal = AnnotationBounds.HorizontalEdge.LEFT;
            bounds.endHorizontal = AnnotationBounds.HorizontalEdge.RIGHT;
        } else {
            bounds.right = startPoint.x;
            bounds.left = endPoint.x;
            bounds.startHorizontal = AnnotationBounds.HorizontalEdge.RIGHT;
            bounds.endHorizontal = AnnotationBounds.HorizontalEdge.LEFT;
        }

        if (startPoint.y < endPoint.y) {
            bounds.top = startPoint.y;
            bounds.bottom = endPoint.y;
            bounds.startVertical = AnnotationBounds.VerticalEdge.TOP;
            bounds.endVertical = AnnotationBounds.VerticalEdge.BOTTOM;
        } else {
            bounds.bottom = startPoint.y;
            bounds.top = endPoint.y;
            bounds.startVertical = AnnotationBounds.VerticalEdge.BOTTOM;
            bounds.endVertical = AnnotationBounds.VerticalEdge.TOP;
        }
    }

    /**
     * Snaps each point to the edge its tag names, so shifting or resizing the bounds carries both
     * ends along; a coordinate whose tag matches neither value keeps its old position.
     */
    @Override
    public void draw(Canvas canvas, AnnotationBounds newBounds, AnnotationBounds previousBounds) {
        if (newBounds.startHorizontal == AnnotationBounds.HorizontalEdge.RIGHT) {
            startPoint.x = newBounds.right;
        } else if (newBounds.startHorizontal == AnnotationBounds.HorizontalEdge.LEFT) {
            startPoint.x = newBounds.left;
        }

        if (newBounds.startVertical == AnnotationBounds.VerticalEdge.TOP) {
            startPoint.y = newBounds.top;
        } else if (newBounds.startVertical == AnnotationBounds.VerticalEdge.BOTTOM) {
            startPoint.y = newBounds.bottom;
        }

        if (newBounds.endHorizontal == AnnotationBounds.HorizontalEdge.RIGHT) {
            endPoint.x = newBounds.right;
        } else if (newBounds.endHorizontal == AnnotationBounds.HorizontalEdge.LEFT) {
            endPoint.x = newBounds.left;
        }

        if (newBounds.endVertical == AnnotationBounds.VerticalEdge.TOP) {
            endPoint.y = newBounds.top;
        } else if (newBounds.endVertical == AnnotationBounds.VerticalEdge.BOTTOM) {
            endPoint.y = newBounds.bottom;
        }

        canvas.drawPath(buildPath(newBounds), strokePaint);
    }

    @Override
    public void drawHandles(Canvas canvas, AnnotationBounds bounds, ControlHandle[] handles) {
        int color = strokePaint.getColor();

        // draw the start and end handlers
        handles[0].setCenter(startPoint);
        handles[1].setCenter(endPoint);

        for (int i = 0; i < 2; i++) {
            handles[i].setColor(color);
            handles[i].draw(canvas);
        }
    }

    @Override
    public void drawCorners(Canvas canvas, PointF topLeft, PointF topRight, PointF bottomRight, PointF bottomLeft) {
        // Do nothing, This method shouldn't be called since theres no corners for the line
    }

    @Override
    public Path buildPath(AnnotationBounds bounds) {
        Path tempPath = new Path();

        // calculate the angle
        float angle = DrawingUtils.getAngle(endPoint.x, endPoint.y, startPoint.x, startPoint.y);
        // Both head points are placed from endPoint with getPointAt at distance 60, at the
        // computed angle plus 225 and plus 135.
        PointF line0 = DrawingUtils.getPointAt(60, angle + 225, endPoint);
        PointF line1 = DrawingUtils.getPointAt(60, angle + 135, endPoint);

        // draw the line
        tempPath.moveTo(startPoint.x, startPoint.y);
        // This segment is added whatever the type, so a non-arrow shape still draws the line.
        tempPath.lineTo(endPoint.x + 1, endPoint.y + 1);

        // if `arrow` - draw the extensions
        if ("arrow".equals(type)) {
            tempPath.moveTo(line0.x, line0.y);
            tempPath.lineTo(endPoint.x, endPoint.y);
            tempPath.lineTo(line1.x, line1.y);
        }
        return tempPath;
    }

    @Override
    public boolean hitTest(PointF questionedPoint, AnnotationBounds bounds) {
        // Rewrites the passed bounds from the current points before testing, as a side effect of
        // hit testing.
        updateBounds(bounds);

        float angle = DrawingUtils.getAngle(endPoint.x, endPoint.y, startPoint.x, startPoint.y);
        // Four corners at distance 60 from each end, at angle plus 90 and plus 270, enclose the
        // segment in a band.
        PointF linePointFA = DrawingUtils.getPointAt(60, angle + 90, startPoint);
        PointF linePointFB = DrawingUtils.getPointAt(60, angle + 270, startPoint);
        PointF linePointFC = DrawingUtils.getPointAt(60, angle + 270, endPoint);
        PointF linePointFD = DrawingUtils.getPointAt(60, angle + 90, endPoint);

        Region region = new Region();
        RectF rectangle = new RectF();
        Path path = new Path();

        path.moveTo(linePointFA.x, linePointFA.y);
        path.lineTo(linePointFB.x, linePointFB.y);
        path.lineTo(linePointFC.x, linePointFC.y);
        path.lineTo(linePointFD.x, linePointFD.y);
        path.close();

        path.computeBounds(rectangle, true);
        // Clipping to the path's own bounding box, cast to int, makes the region cover the band's
        // area; the queried point is also truncated to int.
        region.setPath(path, new Region((int) rectangle.left, (int) rectangle.top, (int) rectangle.right,
                (int) rectangle.bottom));
        return region.contains((int) questionedPoint.x, (int) questionedPoint.y);
    }

    /**
     * Stored as float, and it takes effect only on the next updatePoints call.
     */
    public void setAngle(int angle) {
        this.angle = angle;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Writes only the four edges; the edge tags on destination are left unchanged, and draw relies
     * on those tags.
     */
    @Override
    public void translate(AnnotationBounds destination, AnnotationBounds old, int dx, int dy) {
        destination.left = old.left + dx;
        destination.top = old.top + dy;

        destination.right = old.right + dx;
        destination.bottom = old.bottom + dy;
    }

    /**
     * Lays a horizontal segment through the bounds center, as long as the larger side, then
     * rotates both ends about the center by angle. For example, bounds 0..100 by 0..40 give size
     * 100, with start (0, 20) and end (100, 20) before rotation.
     */
    public void updatePoints(AnnotationBounds bounds) {
        float size = Math.max(bounds.width(), bounds.height());
        PointF start = new PointF(bounds.centerX() - size / 2f, bounds.centerY());
        PointF end = new PointF(bounds.centerX() + size / 2f, bounds.centerY());

        startPoint = DrawingUtils.rotatePoint(bounds.centerX(), bounds.centerY(), this.angle, start);
        endPoint = DrawingUtils.rotatePoint(bounds.centerX(), bounds.centerY(), this.angle, end);
    }
}
