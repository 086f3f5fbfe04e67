/*
 * Immutable message: the sender goes to WeakSender, and the axis choice is fixed at construction
 * and read through isYAxisOnly.
 */
package o;

/**
 * Asks the surface to zoom to the extents of its data, of the y axes alone or of all axes.
 */
public class ZoomExtentsMessage extends WeakSender {
    private final boolean yAxisOnly;

    public ZoomExtentsMessage(Object sender, boolean yAxisOnly) {
        super(sender);
        this.yAxisOnly = yAxisOnly;
    }

    public final boolean isYAxisOnly() {
        return yAxisOnly;
    }
}
