/*
 * Shape that draws with a custom shape renderer.
 */
package app;

public class CustomShape extends ShapeBase {
    public CustomShape() {
        super(new CustomShapeRenderer());
    }
}
