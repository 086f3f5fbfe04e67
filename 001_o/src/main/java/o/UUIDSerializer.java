/*
 * Draws an item from its IterableSerializer delegate: DrawHelper.measure computes a value from the
 * shape, style, placement, paint and geometry, and DrawHelper.draw uses that value.
 */
package o;

public class UUIDSerializer extends ItemDrawer<IterableSerializer> {
    public UUIDSerializer() {
        super(IterableSerializer.class);
    }

    @Override
    public void serialize(DrawCanvas canvas, float left, float top, float width) {
        IterableSerializer flag = this.delegate;
        int measured = DrawHelper.measure(flag.shape, flag.style, flag.placement, flag.getPaint(), left, top, width);
        DrawHelper.draw(canvas, left, top, width, this.delegate, measured);
    }
}
