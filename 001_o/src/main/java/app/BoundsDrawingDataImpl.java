/*
 * Concrete bounds drawing data that only passes its calculator to the parent.
 */
package app;

public class BoundsDrawingDataImpl extends BoundsDrawingData {
    public BoundsDrawingDataImpl(final BoundsCalculator node) {
        super(node);
    }
}
