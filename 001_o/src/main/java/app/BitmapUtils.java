/*
 * Static helpers that each build a bitmap from their input: a RenderScript blur, a circular crop
 * with an outline, a centre zoom, a rectangle filled by a BrushStyle and a crop given in fractions
 * of the size. They share no state and can be called in any order.
 */
package app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.ixvevio.drawing.common.BrushStyle;

public abstract class BitmapUtils {
    public static Bitmap blur(Bitmap bitmap, int radius, Context context)
    {
        // A mutable copy receives the blurred pixels, so the caller's bitmap stays unchanged.
        Bitmap blurredBitmap = bitmap.copy(bitmap.getConfig(), true);

        RenderScript rs = RenderScript.create(context);

        Allocation input = Allocation.createFromBitmap(rs, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
        Allocation output = Allocation.createTyped(rs, input.getType());

        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        try
        {
            // ScriptIntrinsicBlur accepts only radii above 0 and up to 25.
            script.setRadius(radius);
            script.setInput(input);
            script.forEach(output);
            output.copyTo(blurredBitmap);
        }
        finally
        {
            input.destroy();

            if (output != null)
            {
                output.destroy();
            }

            if (script != null)
            {
                script.destroy();
            }

            if (rs != null)
            {
                rs.destroy();
            }
        }

        return blurredBitmap;
    }

    // Draws the bitmap clipped to a circle with a thin black outline on a canvas 6px larger on every side.
    public static Bitmap cropToCircle(Bitmap bitmap)
    {
        Rect cropRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());

        // A negative inset grows each side by 6, and offsetTo moves the origin back to zero; a
        // 100x80 bitmap gives a 112x92 result with centre (56, 46) and radius 46.
        cropRect.inset(-6, -6);
        cropRect.offsetTo(0, 0);

        Bitmap result = Bitmap.createBitmap(cropRect.width(), cropRect.height(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(result);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        canvas.drawARGB(0, 0, 0, 0);

        paint.setColor(0xFF424242);

        float centerX = cropRect.centerX();
        float centerY = cropRect.centerY();
        float radius = Math.min(centerX, centerY);

        canvas.drawCircle(centerX, centerY, radius, paint);

        // SRC_IN keeps the bitmap only inside the grey disc, so the grey itself never shows. The
        // bitmap is stretched over the whole enlarged rectangle rather than padded.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        canvas.drawBitmap(bitmap, null, cropRect, paint);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        paint.setColor(0xff000000);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f);

        // The fresh paint has no SRC_IN mode, and the 2px ring sits just inside the disc's edge.
        canvas.drawCircle(centerX, centerY, radius - 2f, paint);

        return result;
    }

    // Scales the bitmap by the given percentage and cuts the centre back out at the original size.
    public static Bitmap scale(Bitmap bitmap, int percent)
    {
        int originalWidth = bitmap.getWidth();
        int originalHeight = bitmap.getHeight();

        // Example: a 100x50 bitmap at 120 percent becomes 120x60, and a 100x50 crop from (10, 5)
        // keeps the middle.
        int newWidth = percent * originalWidth / 100;
        int newHeight = percent * originalHeight / 100;

        int differenceX = Math.abs(newWidth - originalWidth) / 2;
        int differenceY = Math.abs(newHeight - originalHeight) / 2;

        bitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);

        // A percent below 100 leaves the scaled bitmap smaller than the crop, and createBitmap
        // throws IllegalArgumentException.
        bitmap = Bitmap.createBitmap(bitmap, differenceX, differenceY, originalWidth, originalHeight);

        return bitmap;
    }

    public static Bitmap createFilledBitmap(BrushStyle fillable, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        fillable.applyToPaint(paint, 0, 0, width, height);
        new Canvas(bitmap).drawRect(0.0f, 0.0f, (float) width, (float) height, paint);
        return bitmap;
    }

    /**
     * relativePosition holds fractions of the size: w=200 and h=100 with (0.25, 0.1, 0.75, 0.6)
     * crop 100x50 from (50, 10). The casts truncate toward zero.
     */
    public static Bitmap cropBitmap(Bitmap bitmap, RectF relativePosition) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        return Bitmap.createBitmap(bitmap, (int) (((float) w) * relativePosition.left), (int) (((float) h) * relativePosition.top), (int) (((float) w) * relativePosition.width()), (int) (((float) h) * relativePosition.height()));
    }
}
