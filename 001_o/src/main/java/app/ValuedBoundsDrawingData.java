/*
 * Bounds drawing data carrying one extra public float field named value.
 */
package app;

public class ValuedBoundsDrawingData extends BoundsDrawingDataImpl
{

    public float value;

    public ValuedBoundsDrawingData(final BoundsCalculator node) {
        super(node);
    }
}
