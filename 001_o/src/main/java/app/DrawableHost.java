/*
 * Minimal host for a Drawable, covering its bounds, the drawable itself, visibility and alpha.
 */
package app;

import android.graphics.drawable.Drawable;

public interface DrawableHost {
    void setBounds(int left, int top, int right, int bottom);

    void setDrawable(Drawable drawable);

    boolean isVisible();

    float getAlpha();
}
