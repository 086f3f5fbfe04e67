/*
 * Shape that draws with a rectangle renderer.
 */
package app;

public class RectangleShape extends ShapeBase {
    public RectangleShape() {
        super(new RectangleRenderer());
    }
}
