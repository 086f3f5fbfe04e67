package app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public final class BitmapUtils {
    public static Bitmap createFilledBitmap(BrushStyle fillable, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // The brush is laid out over the whole bitmap, from the origin.
        fillable.applyToPaint(paint, 0, 0, width, height);
        new Canvas(bitmap).drawRect(0.0f, 0.0f, (float) width, (float) height, paint);
        return bitmap;
    }

    public static Bitmap cropBitmap(Bitmap bitmap, RectF relativePosition) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // relativePosition holds fractions of the bitmap size. For example, 200x100 with (0.25, 0,
        // 0.75, 0.5) gives x 50, y 0, width 100 and height 50. Casts truncate, and a zero or
        // out-of-bounds result makes createBitmap throw.
        return Bitmap.createBitmap(bitmap, (int) (((float) w) * relativePosition.left), (int) (((float) h) * relativePosition.top), (int) (((float) w) * relativePosition.width()), (int) (((float) h) * relativePosition.height()));
    }
}
