/*
 * One getter returns the series area as a Rect.
 */
package o;

import android.graphics.Rect;

/**
 * Where a surface's series area lies, in the surface's pixels.
 */
public interface SurfaceHost {
    Rect getRect();
}
