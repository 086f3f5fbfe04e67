/*
 * Draws a bitmap as a circular image and treats that circle as its hit area. drawAt records the
 * circle's radius, center and a rim point, and contains and drawHandles read those values, so both
 * reflect the last drawAt call. Before any call, contains tests a zero-radius circle at the
 * origin, and drawHandles falls back to the view bounds' center.
 */
package com.instabug.chat.annotation.shape;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;

import com.instabug.chat.annotation.Bounds;

import o.BitmapUtils;
import o.Geometry;
import o.HandleStyle;
import o.ControlPoint;

public class BitmapShape2 extends BitmapShape {

    private float radius;
    private float centerX;
    private float centerY;
    private PointF center;

    @Override
    public void transformBounds(Bounds originalBounds, Bounds transformedBounds, boolean freeform) {
        // If width and height each change by under one unit, the bounds snap back to the original.
        // Otherwise they scale uniformly about their own center by the larger ratio of original to
        // transformed size: original 100x50 and transformed 200x200 give max(0.5, 0.25) = 0.5, so
        // the result is 100x100. The freeform flag is not consulted.
        if(Math.abs(originalBounds.width() - transformedBounds.width()) < 1 &&
                Math.abs(originalBounds.height() - transformedBounds.height()) < 1){
            transformedBounds.set(originalBounds);
        }else{
            float scale = Math.max(originalBounds.width() / transformedBounds.width(), originalBounds.height() / transformedBounds.height());
            Matrix m = new Matrix();
            m.postScale(scale, scale, transformedBounds.centerX(), transformedBounds.centerY());
            m.mapRect(transformedBounds);
        }
    }

    @Override
    public Path getPath(Bounds viewBounds) {
        return null;
    }

    @Override
    public void drawHandles(Canvas canvas, Bounds viewBounds, ControlPoint[] controlPoints) {

        PointF center = this.center == null ? viewBounds.getCenter() : this.center;
        // Only the handle at index 2 is drawn, so the array needs at least three points.
        controlPoints[2].setCenter(center);
        controlPoints[2].setColor(HandleStyle.getDefault().getColor());
        controlPoints[2].draw(canvas);
    }

    @Override
    public void drawAt(Canvas canvas, Bitmap bitmap, float x, float y) {
        // The halves use integer division before the cast, so a 101x80 bitmap gives min(50, 40) =
        // 40.
        radius = (float) Math.min(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        centerX = (float) bitmap.getWidth() / 2 + x;
        centerY = (float) bitmap.getHeight() / 2 + y;
        center = Geometry.pointOnCircle(radius, 45, new PointF(centerX, centerY));
        canvas.drawBitmap(BitmapUtils.createCircle(BitmapUtils.scaleBitmap(bitmap, 200)), x, y, null);
    }

    @Override
    public boolean contains(PointF point, Bounds viewBounds) {
        Region region = new Region();
        RectF rectF = new RectF();
        Path circle = new Path();
        circle.addCircle(centerX, centerY, radius, Path.Direction.CW);
        circle.computeBounds(rectF, true);
        // The region is clipped to the circle's bounding box, and the point is truncated to
        // integers before the test, so (55.9, 60.2) is tested as (55, 60).
        region.setPath(circle, new Region((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom));
        return region.contains((int)point.x, (int)point.y);
    }

    @Override
    public void drawConnector(Canvas canvas, PointF fromPoint, PointF toPoint, PointF fromEdge, PointF toEdge) {

    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public BitmapShape2(Bitmap bitmap) {
        super(Color.RED);
        this.bitmap = bitmap;
        setSelected(true);
    }

}
