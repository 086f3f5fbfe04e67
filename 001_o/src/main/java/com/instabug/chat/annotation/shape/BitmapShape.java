/*
 * Base for shapes that paint a crop of a held bitmap. draw clips the destination rectangle to the
 * bitmap, copies that region and passes it to the subclass's drawBitmap. Hit testing uses a padded
 * rectangle, and translate shifts all four edges.
 */
package com.instabug.chat.annotation.shape;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;

import com.instabug.chat.annotation.AnnotationBounds;

public abstract class BitmapShape extends AnnotationShape {

    /**
     * May stay null, in which case draw paints nothing.
     */
    protected Bitmap bitmap;

    public BitmapShape(int color) {
        super(color, 0.0f);
    }

    public abstract void drawBitmap(Canvas canvas, Bitmap bitmap, float dx, float dy);

    @Override
    public void translate(AnnotationBounds destination, AnnotationBounds old, int dx, int dy) {
        destination.left = old.left + dx;
        destination.top = old.top + dy;

        destination.right = old.right + dx;
        destination.bottom = old.bottom + dy;
    }

    @Override
    public boolean hitTest(PointF questionedPoint, AnnotationBounds bounds) {
        // The accepted area grows by tolerance plus 20 on every side; with tolerance 5, points up
        // to 25 outside the bounds still hit.
        float sensitivePadding = getTolerance() + 20.0f;
        RectF region = new RectF(bounds);
        region.inset(-sensitivePadding, -sensitivePadding);
        return region.contains((int) questionedPoint.x, (int) questionedPoint.y);
    }

    @Override
    public void draw(Canvas canvas, AnnotationBounds destination, AnnotationBounds origin) {
        if (bitmap != null) {
            float sourceX = destination.left;
            float sourceY = destination.top;
            float width = destination.width();
            float height = destination.height();
            // Clipping example: left -30 with width 100 gives sourceX 0 and width 70; the right
            // and bottom extents are then capped at the bitmap's size.
            if (sourceX < 0.f) {
                width += sourceX;
                sourceX = 0.f;
            }

            if (sourceY < 0.f) {
                height += sourceY;
                sourceY = 0.f;
            }

            if (sourceX + width > bitmap.getWidth()) {
                width = bitmap.getWidth() - sourceX;
            }

            if (sourceY + height > bitmap.getHeight()) {
                height = bitmap.getHeight() - sourceY;
            }

            // Nothing is drawn when the destination lies wholly outside the bitmap, since width or
            // height ends up zero or less.
            if (width > 0 && height > 0) {
                Bitmap bitmap = Bitmap.createBitmap(this.bitmap, (int) sourceX, (int) sourceY, (int) width, (int) height);

                float tempX = destination.left;
                float tempY = destination.top;

                // When the destination starts off the left or top, the crop is aligned to the
                // right or bottom edge instead; with left -30, right 70 and crop width 70 it draws
                // at x 0.
                if (tempX < 0) {
                    tempX = destination.right - bitmap.getWidth();
                }

                if (destination.top < 0) {
                    tempY = destination.bottom - bitmap.getHeight();
                }

                drawBitmap(canvas, bitmap, tempX, tempY);
            }
        }
    }
}
