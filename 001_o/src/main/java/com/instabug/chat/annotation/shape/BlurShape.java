/*
 * Blurs a source bitmap with BlurUtils at 18 and lets BitmapShape draw the part of the blurred
 * copy under the bounds, outlined by four lines, with a handle in the theme's primary color at
 * each corner.
 */
package com.instabug.chat.annotation.shape;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PointF;

import com.instabug.chat.annotation.AnnotationBounds;

import util.BlurUtils;
import util.ControlHandle;
import util.DrawingUtils;
import util.ThemeSettings;

public class BlurShape extends BitmapShape {

    private final Context context;

    public BlurShape(Bitmap bitmap, Context context) {
        super(Color.RED);

        this.context = context;

        // With a null bitmap nothing is blurred and setBlurred is not called, so draw paints
        // nothing until setBitmap supplies one.
        if (bitmap != null) {
            this.bitmap = BlurUtils.blur(bitmap, 18, context);
            setBlurred(true);
        }
    }

    @Override
    public void applyBounds(AnnotationBounds destination, AnnotationBounds origin, boolean canScale) {
        origin.set(destination);
    }

    @Override
    public void drawCorners(Canvas canvas, PointF topLeft, PointF topRight, PointF bottomRight, PointF bottomLeft) {
        DrawingUtils.drawLine(canvas, topLeft, topRight, paint);
        DrawingUtils.drawLine(canvas, topLeft, bottomLeft, paint);
        DrawingUtils.drawLine(canvas, topRight, bottomRight, paint);
        DrawingUtils.drawLine(canvas, bottomRight, bottomLeft, paint);
    }

    /**
     * No path exists for this shape, so callers receive null.
     */
    @Override
    public Path buildPath(AnnotationBounds bounds) {
        return null;
    }

    @Override
    public void drawHandles(Canvas canvas, AnnotationBounds bounds, ControlHandle[] handles) {
        PointF[] corners = bounds.getCorners();

        // corners is indexed by handle index, so handles must be no longer than the array
        // getCorners returns.
        for (int i = 0; i < handles.length; i++) {
            handles[i].setCenter(corners[i]);
            handles[i].setColor(ThemeSettings.getInstance().getPrimaryColor());
            handles[i].draw(canvas);
        }
    }

    @Override
    public void drawBitmap(Canvas canvas, Bitmap bitmap, float x, float y) {
        canvas.drawBitmap(bitmap, x, y, null);
    }

    /**
     * Unlike the constructor, this does not call setBlurred; a null argument keeps the current
     * bitmap.
     */
    public void setBitmap(Bitmap bitmap) {
        if (bitmap != null)
            this.bitmap = BlurUtils.blur(bitmap, 18, context);
    }
}
