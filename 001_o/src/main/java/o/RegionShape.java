package o;

import android.graphics.Canvas;

/**
 * a shape that can be drawn, hit tested, reset and refreshed
 */
public interface RegionShape {

    /**
     * draws this shape into the given canvas
     * @param canvas the canvas to draw into
     */
    void draw(Canvas canvas);

    /**
     * returns a flag indicating whether the given point hits this shape
     * within the given area
     * @param x the x coordinate
     * @param y the y coordinate
     * @param area the area in which the point was picked
     * @return true if the point hits the shape, false otherwise
     */
    boolean hitTest(float x, float y, HitArea area);

    /**
     * resets the shape's state
     */
    void reset();

    /**
     * returns a flag indicating whether the given point is contained by this shape
     * @param x the x coordinate
     * @param y the y coordinate
     * @return true if the point is in the shape represented by this object, false otherwise
     */
    boolean contains(float x, float y);
    /**
     * Takes no arguments, so any update must come from the shape's own state. Unlike hitTest,
     * contains is given no area.
     */
    void refresh();

}
