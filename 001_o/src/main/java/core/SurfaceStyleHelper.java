/*
 * Reads android.R.attr.colorBackground from the context's theme and sets it as the view's
 * background.
 */
package core;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;

/**
 * Styles a chart surface from its context's theme.
 */
public final class SurfaceStyleHelper {
    private SurfaceStyleHelper() {
    }

    /**
     * The surface takes the theme's background colour.
     */
    public static void applyStyle(View surface, Context context) {
        final TypedArray attributes = context.obtainStyledAttributes(new int[]{android.R.attr.colorBackground});
        try {
            // Without the attribute the view keeps its current background, and the default of 0 is
            // never applied.
            if (attributes.hasValue(0)) {
                surface.setBackgroundColor(attributes.getColor(0, 0));
            }
        } finally {
            // recycle runs in finally, so the TypedArray is returned even if setting the colour
            // throws.
            attributes.recycle();
        }
    }
}
