/*
 * Each item draws itself on a canvas, hit-tests against its host, moves by offsets and reports a
 * boolean, and is told when dragging ends.
 */
package o;

import android.graphics.Canvas;

/**
 * Something a modifier shows over the chart (a tooltip, a selection box), which can be dragged.
 */
public interface OverlayItem {
    void draw(Canvas canvas);

    boolean hitTest(float x, float y, OverlayHost host);

    boolean moveBy(float dx, float dy);

    void endDrag();
}
