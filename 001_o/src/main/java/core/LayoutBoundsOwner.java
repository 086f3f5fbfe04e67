/*
 * A single getter for the bounds Rect; Rect is mutable, so callers can read it and write it.
 */
package core;

import android.graphics.Rect;

/**
 * A view that keeps the bounds its parent laid it out in.
 */
public interface LayoutBoundsOwner {
    Rect getLayoutBounds();
}
