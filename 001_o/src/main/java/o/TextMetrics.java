/*
 * Measures text with a Paint that the supplied PaintConfigurer sets up once, and approximates
 * bounds from the advance width and the text size. Two instances are equal when their typeface and
 * text size match, and hashCode mixes the same two values.
 */
package o;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

class TextMetrics implements TextMeasurable {

    final Paint paint = new Paint();

    public TextMetrics(PaintConfigurer configure) {
        configure.configure(paint);
    }

    @Override
    public final Typeface getTypeface() {
        return paint.getTypeface();
    }

    @Override
    public void getTextBounds(String s, Rect rect) {
        // Bounds form a box from the origin: a width of 42.7 truncates to 42, and the height is
        // the text size rather than the glyph extents.
        rect.set(0, 0, ((int) paint.measureText(s)), ((int) paint.getTextSize()));
    }

    @Override
    public final float getTextSize() {
        return paint.getTextSize();
    }

    @Override
    public void close() throws Exception {
        release();
    }

    @Override
    public void release() {

    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (other == null || TextMetrics.class != other.getClass()) return false;

        TextMetrics that = (TextMetrics) other;
        return Float.compare(that.paint.getTextSize(), paint.getTextSize()) == 0 &&
                        paint.getTypeface()
                                .equals(that.paint.getTypeface());
    }

    @Override
    public int hashCode() {
        int result = paint.getTypeface()
                .hashCode();
        // Both +0.0f and -0.0f compare equal to +0.0f here, so either one contributes 0 to the
        // hash.
        result = 31 * result + (paint.getTextSize() != +0.0f ? Float.floatToIntBits(paint.getTextSize()) : 0);
        return result;
    }
}
