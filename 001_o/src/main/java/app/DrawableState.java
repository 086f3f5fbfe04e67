/*
 * Drawable constant state whose newDrawable always returns the shared SingletonDrawable instance.
 */
package app;

import android.graphics.drawable.Drawable;

final class DrawableState extends Drawable.ConstantState {
    private DrawableState() {
    }

    @Override
    public final Drawable newDrawable() {
        return SingletonDrawable.getInstance();
    }

    /**
     * The AccessMarker argument is ignored and only routes to the private constructor.
     */
    DrawableState(AccessMarker marker) {
        this();
    }

    /**
     * Zero means no configuration change is reported as affecting this drawable.
     */
    @Override
    public final int getChangingConfigurations() {
        return 0;
    }
}
