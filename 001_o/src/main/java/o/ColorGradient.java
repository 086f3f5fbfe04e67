/*
 * Maps numbers to colors along a gradient given by parallel color and stop arrays. The constructor
 * renders the gradient into a 256 by 1 bitmap and keeps its pixels as a lookup table for the
 * native renderTo path. colorAt instead interpolates directly between stops. The arrays are stored
 * as given, so later edits to them change colorAt but not the lookup table already built.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.IntegerValues;

public class ColorGradient {
    public final int[] colors;
    final int[] lookup;
    public final float[] stops;

    @Deprecated
    public static Bitmap toBitmap(ColorGradient gradient, int w, int h) {
        return createGradientBitmap(gradient.colors, gradient.stops, w, h);
    }

    public ColorGradient(int fromColor, int toColor) {
        // A two-color gradient, with stops at the start and end.
        this(new int[]{fromColor, toColor}, new float[]{0.0f, 1.0f});
    }

    public ColorGradient(int[] colors, float[] stops) {
        // A color and a stop are paired by index, so both arrays must be the same length.
        Guard.checkArgument(colors.length == stops.length, "Colors and Stops should have same length");
        this.colors = colors;
        this.stops = stops;
        this.lookup = buildLookupTable(colors, stops, 256);
    }

    /**
     * One pixel row of width steps is drawn, and its colors are copied out left to right. Entry k
     * is the gradient color at position k/(steps-1).
     */
    private static int[] buildLookupTable(int[] colors, float[] stops, int steps) {
        Bitmap gradientBmp = createGradientBitmap(colors, stops, steps, 1);
        try {
            int[] lookup = new int[steps];
            gradientBmp.getPixels(lookup, 0, steps, 0, 0, steps, 1);
            return lookup;
        } finally {
            // Recycling in finally frees the bitmap's pixel memory even if getPixels throws.
            gradientBmp.recycle();
        }
    }

    public void renderTo(IntegerValues indices, DoubleValues values, double minimum, double maximum) {
        com.ixvevio.charting.visuals.renderableSeries.DrawingHelper.JNIDtsCfgAndr_getPduApiInstallPath(indices, values, minimum, maximum, this.lookup);
    }

    /**
     * Needs at least one stop, since stops[0] is read first. For example, with stops {0,1} and
     * 0.5, i=0 matches [0,1) and the ratio is 0.5. Values below the first stop return the first
     * color. Values at or above the last stop leave the loop with i=length-1 and return the last
     * color.
     */
    public int colorAt(float stop) {
        int i = 0;
        if (stop < this.stops[0]) {
            return this.colors[0];
        }
        while (i < this.stops.length - 1) {
            float fromStop = this.stops[i];
            float toStop = this.stops[i + 1];
            // Equal neighboring stops form an empty interval, which is always skipped. This means
            // toStop-fromStop is never zero when dividing.
            if (stop < fromStop || stop >= toStop) {
                i++;
            } else {
                return interpolate(this.colors[i], this.colors[i + 1], (stop - fromStop) / (toStop - fromStop));
            }
        }
        return this.colors[i];
    }

    private static Bitmap createGradientBitmap(int[] colors, float[] stops, int width, int height) {
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        // The gradient runs horizontally from x=0 to width. CLAMP repeats the edge colors beyond
        // the stops.
        paint.setShader(new LinearGradient(0.0f, 0.0f, (float) width, 0.0f, colors, stops, Shader.TileMode.CLAMP));
        canvas.drawRect(0.0f, 0.0f, (float) width, (float) height, paint);
        return output;
    }

    private int interpolate(int from, int to, float ratio) {
        // Each channel is interpolated linearly and truncated by the int cast. For example, alpha
        // from 0 to 255 at ratio 0.5 gives 127.5, which becomes 127.
        return ColorUtil.argb((int) (((float) ColorUtil.alpha(from)) + (((float) (ColorUtil.alpha(to) - ColorUtil.alpha(from))) * ratio)), (int) (((float) ColorUtil.red(from)) + (((float) (ColorUtil.red(to) - ColorUtil.red(from))) * ratio)), (int) (((float) ColorUtil.green(from)) + (((float) (ColorUtil.green(to) - ColorUtil.green(from))) * ratio)), (int) (((float) ColorUtil.blue(from)) + (((float) (ColorUtil.blue(to) - ColorUtil.blue(from))) * ratio)));
    }
}
