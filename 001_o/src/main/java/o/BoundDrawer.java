/*
 * ShapeDrawer that binds a fixed resource and stroke width and hands each draw call to a
 * DrawDelegate.
 */
package o;

final class BoundDrawer implements ShapeDrawer {
    private final DrawDelegate delegate;
    private final float strokeWidth;
    private final DrawResource resource;

    BoundDrawer(DrawResource resource, DrawDelegate delegate, float strokeWidth) {
        this.resource = resource;
        this.delegate = delegate;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public void draw(DrawTarget target, DrawSpec spec, float[] values, int index, int count) {
        // The spec must be a BoundSpec, or the cast throws. Its first and second values go to the
        // delegate along with the value range, which is passed on unchanged.
        BoundSpec params1 = (BoundSpec) spec;
        this.delegate.draw(target, this.resource, params1.first, params1.second, this.strokeWidth, values, index, count);
    }
}
