/*
 * begin, addPoint and addPoints each return a builder so the calls chain; end returns nothing and
 * closes the chain.
 */
package o;

/**
 * Collects the points of a shape, from begin to end, and draws it at the end.
 */
public interface ShapeBuilder {
    ShapeBuilder begin(DrawStyle style, float x, float y);

    ShapeBuilder addPoint(float x, float y);

    /**
     * Adds the pairs (x, y) of the array from start on; end counts the floats.
     */
    ShapeBuilder addPoints(float[] points, int start, int end);

    void end();
}
