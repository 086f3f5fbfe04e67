/*
 * Callback contract for drawing a selection mark along a given Path.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Path;

/**
 * Marks a selected annotation along the outline given.
 */
public interface SelectionDrawable {
    void draw(Canvas canvas, Path outline);
}
