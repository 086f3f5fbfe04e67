package app;

/**
 * Concrete dual bounds drawing data that only forwards its calculator upward.
 */
public class DualBoundsDrawingDataImpl extends DualBoundsDrawingData
{
    public DualBoundsDrawingDataImpl(final BoundsCalculator node) {
        super(node);
    }
}
