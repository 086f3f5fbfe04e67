/*
 * Converts millimetres, inches, sp, dp and points to whole pixels. Each method passes its matching
 * TypedValue unit code to one rounding helper, which uses the display metrics captured once at
 * construction.
 */
package o;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public final class DimensionConverter
implements UnitConverter {
    private final DisplayMetrics metrics;

    public DimensionConverter(Context context) {
        this.metrics = context.getResources().getDisplayMetrics();
    }

    private int toPixels(int n, float f) {
        // Math.round rounds halves upward, so an applyDimension result of 2.5 becomes 3 and 2.4
        // becomes 2.
        return Math.round(TypedValue.applyDimension(n, f, this.metrics));
    }

    @Override
    public int mmToPx(float f) {
        return this.toPixels(5, f);
    }

    @Override
    public int inToPx(float f) {
        return this.toPixels(4, f);
    }

    @Override
    public int spToPx(float f) {
        return this.toPixels(2, f);
    }

    @Override
    public int dpToPx(float f) {
        return this.toPixels(1, f);
    }

    @Override
    public int ptToPx(float f) {
        return this.toPixels(3, f);
    }
}
