/*
 * A Drawable that draws nothing: drawing, alpha and color filter calls do nothing, and it reports
 * transparent opacity. getInstance hands out one shared instance. getConstantState returns a
 * single EmptyDrawableState built with null.
 */
package app;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

// Shared drawable that draws nothing
final class EmptyDrawable extends Drawable {
    private static final EmptyDrawable INSTANCE = new EmptyDrawable();
    private static final EmptyDrawableState CONSTANT_STATE = new EmptyDrawableState(null);

    /**
     * A private constructor keeps INSTANCE the only object.
     */
    private EmptyDrawable() {
    }

    @Override
    public final Drawable.ConstantState getConstantState() {
        return CONSTANT_STATE;
    }

    static EmptyDrawable getInstance() {
        return INSTANCE;
    }

    @Override
    public final void draw(final Canvas canvas) {
    }

    @Override
    public final void setAlpha(final int alpha) {
    }

    @Override
    public final void setColorFilter(final ColorFilter cf) {
    }

    @Override
    public final int getOpacity() {
        // TRANSPARENT tells the framework this drawable produces no pixels.
        return PixelFormat.TRANSPARENT;
    }
}
